/*
 * Watches the tag list's scrolling to drive paging and pull-to-refresh on ShareByTagActivity. When
 * scrolling stops at the bottom, it asks the view model for the next page. On every scroll, it
 * enables swipe refresh only while the list is at its top.
 */
package com.tb.live.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.Share

class ShareTagScrollListener(private val activity: ShareByTagActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false once the list cannot move further down, which means the
        // last row has been reached.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            if (activity.adapter.currentList.isNotEmpty()) {
                // The id of the last loaded share is passed with tagId as the paging cursor. The
                // isNotEmpty check keeps last() from throwing on an empty list.
                activity.viewModel.fetchShareByTag((activity.adapter.currentList.last() as Share).id, activity.tagId)
            }
        }
    }

    /**
     * findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible, and -1 also
     * passes the <= 0 test, so refresh is enabled in that case too.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 获取第一个完全可见的Item下标
        val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // 第一个完全可见的Item下标不大于0时才允许下拉刷新
        activity.binding.srl.isEnabled = firstPosition <= 0
    }
}
