/*
 * Message tab of MainActivity: entries for call history, online friends, strangers and blocked
 * users above three pages (users, groups, visitors) in a ViewPager2. It shows the unread marks
 * from MessageViewModel and the call flows (see MessageFragmentV2OnViewCreated1,
 * MessageFragmentV2SetListener9..11 and the observe* functions beside it).
 */
package com.tb.live.ui.fragment.container

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tb.live.databinding.FragmentMessageV2Binding
import com.tb.live.dialog.DialogPagerAdapter
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisible
import com.tb.live.ui.activity.BlockActivity
import com.tb.live.ui.activity.CallHistoryActivity
import com.tb.live.ui.activity.FriendsActivity
import com.tb.live.ui.activity.StrangeMessageActivity
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.utils.Keys
import com.tb.live.viewmodel.MessageViewModel
import livebus.LiveDataBus

class MessageFragmentV2 : MVVMFragment<FragmentMessageV2Binding, MessageViewModel>() {

    /** The unread count last reported; the message mark shows while it is above 0. */
    var count: Int = 0
        set(value) {
            field = value
            binding.messageDot.setVisible(value > 0)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager2.adapter = DialogPagerAdapter(
            this,
            listOf(UserConversationFragment(), GroupConversationFragment(), VisitorFragment())
        )
        binding.viewPager2.registerOnPageChangeCallback(PageSelectedRelay(this))
        binding.users.setSafeClick { switchTab(0) }
        binding.groups.setSafeClick { switchTab(1) }
        binding.views.setSafeClick { switchTab(2) }
        binding.callHistoryLayout.setSafeClick { open(CallHistoryActivity::class.java) }
        binding.friendsOnlineLayout.setSafeClick { open(FriendsActivity::class.java) }
        binding.strangerMessageLayout.setSafeClick { open(StrangeMessageActivity::class.java) }
        binding.blockedUserList.setSafeClick { open(BlockActivity::class.java) }
        switchTab(0)

        // Each flow gets its own coroutine because collect suspends while the flow is active.
        launchWhenCreated { MessageFragmentV2OnViewCreated1(this@MessageFragmentV2).collect() }
        launchWhenCreated { MessageFragmentV2SetListener9(this@MessageFragmentV2).collect() }
        launchWhenCreated { MessageFragmentV2SetListener10(this@MessageFragmentV2).collect() }
        launchWhenCreated { MessageFragmentV2SetListener11(this@MessageFragmentV2).collect() }
        launchWhenCreated { observeMessageCount(this@MessageFragmentV2) }
        // Each received message (DispatchBlock) and each removed conversation posts this; the unread mark reads the counts again.
        LiveDataBus.with(Boolean::class.java, Keys.KEY_NOTICE_REFRESH_MESSAGE_UNREAD).observe(viewLifecycleOwner) { viewModel.refresh() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /** Shows page [position] and marks its tab. */
    fun switchTab(position: Int) {
        if (binding.viewPager2.currentItem != position) {
            binding.viewPager2.setCurrentItem(position, false)
        }
        binding.users.isSelected = position == 0
        binding.groups.isSelected = position == 1
        binding.views.isSelected = position == 2
    }

    private fun open(target: Class<*>) {
        startActivity(Intent(requireContext(), target))
    }
}
