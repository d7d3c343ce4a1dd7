/*
 * Applies flow emissions to a NewUsersFragment's views, with caseIndex deciding how each value is
 * read: index 0 expects a RefreshState for the swipe spinner, and any other index expects a
 * HomeUiState for the user list.
 */
package com.tb.live.ui.fragment.container

import android.view.View
import com.tb.live.viewmodel.ModeAction
import com.tb.live.viewmodel.HomeFragmentUIState
import com.tb.live.viewmodel.NewEvent
import kotlinx.coroutines.flow.FlowCollector

class NewUsersCollector(
    private val fragment: NewUsersFragment,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> fragment.binding.swipeRefresh.isRefreshing = (value as HomeFragmentUIState).isLoading
            else -> {
                val state = value as ModeAction
                // Other HomeUiState types leave the views as they are. With an empty list,
                // emptyLayout becomes VISIBLE and listRV GONE; with one or more users it is the
                // other way round.
                if (state is NewEvent) {
                    fragment.binding.emptyLayout.visibility = if (state.users.isEmpty()) View.VISIBLE else View.GONE
                    fragment.binding.listRV.visibility = if (state.users.isNotEmpty()) View.VISIBLE else View.GONE
                    fragment.adapter.submitList(state.users)
                }
            }
        }
    }
}
