/*
 * Renders flow emissions onto BlockActivity, with the constructor's mode fixing how each value is
 * cast. Mode 0 expects NotDisturbUiState and only drives the loading and refresh indicators. Any
 * other mode expects UserListState and either opens the video chat screen, patches one row, or
 * replaces the whole list and toggles the empty view.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.ext.startActivityWith
import com.tb.live.viewmodel.CallEvent3
import com.tb.live.viewmodel.BlockedUsersState
import com.tb.live.viewmodel.UnblockEvent
import com.tb.live.viewmodel.UserListState
import com.tb.live.viewmodel.NotDisturbUiState
import kotlinx.coroutines.flow.FlowCollector

class BlockListCollector(
    val activity: BlockActivity,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                emit(value as NotDisturbUiState)
            }
            else -> {
                emit(value as UserListState)
            }
        }
    }

    private suspend fun emit(state: NotDisturbUiState) {
        activity.setLoadingVisible(state.isLoading)
        // Stops the pull-to-refresh spinner on every emission, even while isLoading is still true.
        activity.binding.swipeRefresh.isRefreshing = false
    }

    private suspend fun emit(state: UserListState) {
        when (state) {
            is CallEvent3 -> {
                activity.startActivityWith(
                    VideoChatActivity::class.java,
                    others = ActivityClickHandler(state, 4)
                )
            }
            is UnblockEvent -> {
                // Copies the list so submitList gets a new instance, because ListAdapter skips a
                // list identical to its current one; a position out of range throws.
                val currentList = activity.adapter.currentList.toMutableList()
                currentList[state.position] = state.user
                activity.adapter.submitList(currentList)
            }
            is BlockedUsersState -> {
                activity.adapter.submitList(state.blockedUsers)
                activity.binding.recyclerView.visibility =
                    if (state.blockedUsers.isNotEmpty()) View.VISIBLE else View.GONE
                activity.binding.empty.visibility =
                    if (state.blockedUsers.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
