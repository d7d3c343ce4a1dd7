/*
 * Applies FilterUsersFragment's view model flows to its views: case 0 mirrors the loading state on
 * the pull-to-refresh spinner, and any other case shows list results.
 */
package com.tb.live.ui.fragment.container

import android.view.View
import com.tb.live.viewmodel.FilterListEvent
import com.tb.live.viewmodel.FilterLoadingUiState
import com.tb.live.viewmodel.ViewModelCallback
import kotlinx.coroutines.flow.FlowCollector

class FilterStateCollector(
    private val fragment: FilterUsersFragment,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> fragment.binding.swipeRefresh.isRefreshing = (value as FilterLoadingUiState).isLoading
            else -> {
                val state = value as ViewModelCallback
                // Other ViewModelCallback types are skipped. An empty users list shows emptyLayout
                // and hides listRV; a list of two users does the reverse and goes to the adapter.
                if (state is FilterListEvent) {
                    fragment.binding.apply {
                        emptyLayout.visibility = if (state.users.isEmpty()) View.VISIBLE else View.GONE
                        listRV.visibility = if (state.users.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    fragment.userAdapter.submitList(state.users)
                }
            }
        }
    }
}
