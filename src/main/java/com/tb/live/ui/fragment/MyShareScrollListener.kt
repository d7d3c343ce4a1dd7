/*
 * Drives paging and pull-to-refresh for MyShareFragment's list. When scrolling stops with no more
 * content below, it asks ShareViewModel for the next page and passes the id of the last loaded
 * share as the cursor. fragment.viewModel must be a ShareViewModel, or the cast throws.
 */
package com.tb.live.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.tb.live.viewmodel.ShareViewModel

class MyShareScrollListener(private val fragment: MyShareFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 判断是否滑到底部，即不能向下滑动（direction = 1）
            if (!recyclerView.canScrollVertically(1)) {
                // 滑到底部加载更多
                if (fragment.shareAdapter.currentList.isEmpty()) return
                (fragment.viewModel as ShareViewModel).fetchMyShare(
                    fragment.shareAdapter.currentList.last().id,
                )
            }
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Pull-to-refresh is enabled only when the list is at the very top.
        fragment.binding.swipeRefresh.isEnabled = !recyclerView.canScrollVertically(-1);
    }
}
