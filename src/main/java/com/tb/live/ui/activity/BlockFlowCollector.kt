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
import com.tb.live.viewmodel.UserListState
import com.tb.live.viewmodel.NotDisturbUiState
import com.tb.live.viewmodel.CallEvent3
import com.tb.live.viewmodel.UnblockEvent
import com.tb.live.viewmodel.BlockedUsersState

import kotlinx.coroutines.flow.FlowCollector

class BlockFlowCollector(
    private val activity: BlockActivity,
    private val kind: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when(kind) {
            0 -> {
                val it = value as NotDisturbUiState
                activity.showLoading(it.isLoading)
                (activity.binding as ActivityBlockBinding).swipeRefresh.isRefreshing = false
            }
            else -> {
                when (val it = value as UserListState) {
                    is BlockedUsersState -> {
                        activity.adapter.submitList(it.blockedUsers)
                        (activity.binding as ActivityBlockBinding).recyclerView.isVisible =
                            it.blockedUsers.isNotEmpty()
                        (activity.binding as ActivityBlockBinding).empty.isVisible =
                            it.blockedUsers.isEmpty()
                    }
                    is UnblockEvent -> {
                        // Copies the adapter's current list because ListAdapter ignores a
                        // resubmitted list that is the same instance; an index outside the list
                        // throws IndexOutOfBoundsException.
                        val item = activity.adapter.currentList.toMutableList()
                        item[it.position] = it.user
                        activity.adapter.submitList(item)
                    }
                    is CallEvent3 -> {
                        // Builds a minimal UserInfoBean from just the blocked user's id and
                        // rtm_user_id for the call screen.
                        activity.launchActivity(VideoChatActivity::class.java, action = { extras ->
                            val blockedUser = it.user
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
