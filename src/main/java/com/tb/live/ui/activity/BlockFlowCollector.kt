/*
 * Collects the blocked-users screen's flows into BlockActivity, with kind choosing the flow. Kind
 * 0 takes loading states: it updates the loading indicator and always stops the swipe-refresh
 * spinner. Any other kind takes BlockEvent values: a loaded list replaces the adapter contents and
 * shows either the list or the empty view, an item update replaces one row, and a call event opens
 * the video chat.
 */
package com.tb.live.ui.activity

import androidx.core.view.isVisible

import com.tb.live.bean.UserInfoBean
import com.tb.live.databinding.ActivityBlockBinding
import com.tb.live.ext.launchActivity
import com.tb.live.viewmodel.BlockEvent
import com.tb.live.viewmodel.BlockLoadingState
import com.tb.live.viewmodel.BlockedCallEvent
import com.tb.live.viewmodel.ItemUpdateEvent
import com.tb.live.viewmodel.ListLoadedEvent

import kotlinx.coroutines.flow.FlowCollector

class BlockFlowCollector(
    private val activity: BlockActivity,
    private val kind: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when(kind) {
            0 -> {
                val it = value as BlockLoadingState
                activity.showLoading(it.isLoading)
                (activity.getBinding() as ActivityBlockBinding).swipeRefresh.isRefreshing = false
            }
            else -> {
                when (val it = value as BlockEvent) {
                    is ListLoadedEvent -> {
                        activity.adapter.submitList(it.items)
                        (activity.getBinding() as ActivityBlockBinding).recyclerView.isVisible =
                            it.items.isNotEmpty()
                        (activity.getBinding() as ActivityBlockBinding).empty.isVisible =
                            it.items.isEmpty()
                    }
                    is ItemUpdateEvent -> {
                        // Copies the adapter's current list because ListAdapter ignores a
                        // resubmitted list that is the same instance; an index outside the list
                        // throws IndexOutOfBoundsException.
                        val item = activity.adapter.currentList.toMutableList()
                        item[it.index] = it.item
                        activity.adapter.submitList(item)
                    }
                    is BlockedCallEvent -> {
                        // Builds a minimal UserInfoBean from just the blocked user's id and
                        // rtm_user_id for the call screen.
                        activity.launchActivity(VideoChatActivity::class.java, action = { extras ->
                            val blockedUser = it.blockedUser
                            val id = blockedUser.blocked_user_id
                            val value = UserInfoBean(id, blockedUser.rtm_user_id)
                            extras[IConstants.USER_INFO] = value
                        })
                    }
                }
            }
        }
    }
}
