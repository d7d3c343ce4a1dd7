package com.tb.live.ui.activity

import androidx.recyclerview.widget.RecyclerView

import com.tb.live.viewmodel.WithdrawViewModel

/**
 * Loads the next page once the list is idle and scrolled to the bottom.
 **/
class WithdrawHistoryScrollListener(val activity: WithdrawHistoryActivity): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Loads only when activity.loading is true, scrolling has stopped, and the list cannot
        // scroll further down (direction 1).
        if (activity.isLoading && newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            (activity.viewModel as WithdrawViewModel).queryList(activity.page)
        }
    }
}
