package com.tb.live.ui.activity

import com.tb.live.databinding.ActivityGroupMuteSettingBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.viewmodel.GroupMuteViewModel

class GroupMuteManagementActivity : MVVMActivity<ActivityGroupMuteSettingBinding, GroupMuteViewModel>() {

    /**
     * The click launches a coroutine because relieveMuteUser suspends.
     */
    val muteAdapter = MuteUserAdapter { user ->
        launchWhenCreated {
            relieveMuteUser(user)
        }
    }

    override fun setupViews() {
        // Without a group id there is nothing to load, so the screen closes at once.
        val groupId = intent.getStringExtra("group_id") ?: run {
            finish()
            return
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.rv.adapter = muteAdapter
        binding.rv.itemAnimator = null
        // The empty listener makes the overlay consume taps so they do not reach the list beneath
        // it.
        binding.swView.setOnClickListener { }
        viewModel.loadGroup(groupId)

        launchWhenCreated {
            viewModel.state.flow.collect { state ->
                val users = state.users
                muteAdapter.submitList(users)
                // An empty list shows the empty-state text instead of a blank screen.
                if (users.isEmpty()) {
                    binding.swView.show("You haven't muted anyone.")
                } else {
                    binding.swView.hide()
                }
            }
        }
    }
}
