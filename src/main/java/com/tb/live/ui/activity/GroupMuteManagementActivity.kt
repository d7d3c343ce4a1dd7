/*
 * Lists a group's muted members and keeps the list, the mute-all switch and an empty-state overlay
 * in step with the view model's state flow. A group id from the intent is required; without it the
 * screen finishes before any views or state are set up.
 */
package com.tb.live.ui.activity

import com.tb.live.databinding.ActivityGroupMuteSettingBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.viewmodel.GroupMuteManagementViewModel

class GroupMuteManagementActivity : MVVMActivity<ActivityGroupMuteSettingBinding, GroupMuteManagementViewModel>() {

    val muteAdapter = MuteUserAdapter(ActivityClickHandler(this, 0))

    override fun initViews() {
        val groupId = intent.getStringExtra("group_id") ?: run {
            finish()
            return
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.rv.adapter = muteAdapter
        binding.rv.itemAnimator = null
        // An empty listener makes the overlay clickable, so it takes taps instead of passing them
        // to the views beneath it.
        binding.swView.setOnClickListener { }
        binding.swNotification.setOnClickListener(MuteManagementClickListener(this, 1))
        viewModel.init(groupId)

        launchWhenCreated {
            viewModel.state.collect { state ->
                val users = state.muteUsers
                muteAdapter.submitList(users)
                binding.swNotification.isChecked = state.muteAll
                if (users.isEmpty()) {
                    binding.swView.visibility = android.view.View.VISIBLE
                } else {
                    binding.swView.visibility = android.view.View.GONE
                }
            }
        }
    }
}
