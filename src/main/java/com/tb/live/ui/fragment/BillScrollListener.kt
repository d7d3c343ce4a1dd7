/*
 * Ties a bill list's scrolling to its fragment: pull-to-refresh works only at the top, and
 * reaching the bottom asks the view model for the next page of billType.
 */
package com.tb.live.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BillScrollListener(private val fragment: BillFragment,private val billType:String):RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged( recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // 检查是否滑动到顶部
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible, e.g. an
        // empty list, so refresh stays enabled then.
        fragment.binding.billRefresh.isEnabled = firstVisibleItemPosition <= 0
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!recyclerView.canScrollVertically(1)) {
            val loadMore = true
            fragment.viewModel.fetchBill(billType,loadMore)
        }
    }
}
