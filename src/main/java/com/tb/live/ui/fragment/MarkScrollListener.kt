/*
 * Drives paging and pull-to-refresh for MarkFragment's list. When scrolling settles at the bottom,
 * it asks the view model for the next page after the last shown share. While scrolling, it enables
 * swipe-to-refresh only when the first row is fully visible.
 */
package com.tb.live.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MarkScrollListener(private val fragment: MarkFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 停止滚动时检查是否滚动到底部
            val canScrollVertically = recyclerView.canScrollVertically(1) // 检查是否还能向下滚动
            // canScrollVertically(1) is false once the list cannot move further down, meaning the
            // bottom is reached.
            if (!canScrollVertically) {
                // 滚动到底部，获取更多数据
                if (fragment.shareAdapter.currentList.isEmpty()) return
                // The last item's id is passed as the cursor for the next page. The empty check
                // above prevents last() from throwing NoSuchElementException.
                fragment.backyardViewModel.fetchMark(
                    fragment.shareAdapter.currentList.last().id
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition =
            linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully shown, so refresh
        // is disabled then as well as when scrolled past the top.
        fragment.binding.swipeRefresh.isEnabled = firstVisibleItemPosition == 0
    }
}
