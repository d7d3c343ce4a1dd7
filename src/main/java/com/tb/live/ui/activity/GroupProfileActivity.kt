/*
 * Shows a group's name, id, announcement and admins, which the view model loads for the target id
 * from the intent. Each state emission rewrites the header and resubmits the admin list. The mute
 * row opens mute management and passes the same id as its group id extra.
 */
package com.tb.live.ui.activity

import android.content.Intent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tb.live.databinding.ActivityGroupProfileBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.viewmodel.GroupProfileViewModel

class GroupProfileActivity : MVVMActivity<ActivityGroupProfileBinding, GroupProfileViewModel>() {

    val adminAdapter = AdminAdapter(AdminDiffCallback())

    override fun initViews() {
        // Without a target id the method stops here, so no listeners and no state collection are
        // set up.
        val targetId = intent.getStringExtra("target_id") ?: return
        binding.ivBack.setOnClickListener { finish() }
        binding.llMute.setOnClickListener {
            startMuteManagement(targetId)
        }
        binding.swView.setOnClickListener { }
        binding.rvAdmin.adapter = adminAdapter
        viewModel.init(targetId)
        launchWhenCreated {
            viewModel.uiStateFlow.collect { state ->
                val group = state.group
                // Until a group is loaded, the header fields keep their previous text and only the
                // overlay is hidden.
                if (group == null) {
                    binding.swView.visibility = android.view.View.GONE
                } else {
                    binding.tvTitle.text = group.groupName
                    binding.tvGroupId.text = group.groupId
                    binding.tvGroupDesc.text = group.announcement?.content
                    val users = group.adminList
                    adminAdapter.submitList(users)
                    // The overlay ends up hidden on both branches; only the admin section's
                    // visibility depends on whether the list is empty.
                    if (users.isEmpty()) {
                        binding.llAdmins.isGone = true
                        binding.swView.visibility = android.view.View.GONE
                    } else {
                        binding.llAdmins.isVisible = true
                        binding.rvAdmin.isVisible = true
                        binding.tvAdminEmpty.isGone = true
                        binding.swView.visibility = android.view.View.GONE
                    }
                }
            }
        }
    }

    private fun startMuteManagement(targetId: String) {
        startActivity(Intent(this, GroupMuteManagementActivity::class.java)
                .apply { putExtra("group_id",targetId) })
    }
}
