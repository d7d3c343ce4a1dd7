/*
 * Handles paging and pull-to-refresh for PiazzaFragment's list. Reaching the bottom asks the view
 * model for items after the last shown id, and refresh is allowed only at the top.
 */
package com.tb.live.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PiazzaScrollListener(
    private val fragment: PiazzaFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Direction 1 means downward, so this is true once the list can scroll no further
            // down; an empty list has no last id to page from, so it returns early.
            if (!recyclerView.canScrollVertically(1)) {
                // 已到达底部
                if (fragment.adapter.currentList.isEmpty()) {
                    return
                }
                fragment.viewModel.fetchPiazza(fragment.adapter.currentList.last().id)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        // Refresh stays enabled only while the first item is fully visible; when no item is
        // completely visible the position is -1, so refresh is turned off.
        fragment.binding.swipeRefresh.isEnabled = firstVisibleItemPosition == 0
    }
}
