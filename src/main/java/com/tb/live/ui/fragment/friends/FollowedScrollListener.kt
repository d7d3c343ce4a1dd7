/*
 * Requests the next page of followed users when scrolling stops at the bottom of the list.
 */
package com.tb.live.ui.fragment.friends

import androidx.recyclerview.widget.RecyclerView

class FollowedScrollListener(
    val fragment: FollowedFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val state = fragment.viewModel.stateFlow.value
        if (state.isLoading || state.isRequestFollow) return
        // Fires only when scrolling is idle, the list cannot scroll further down, and it holds at
        // least 10 items.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && fragment.adapter.currentList.size >= 10) {
            fragment.viewModel.loadData(true)
        }
    }
}
