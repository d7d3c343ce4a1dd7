/*
 * Drives paging and pull-to-refresh for FilterUsersFragment's list, and bumps the shared
 * currentPage before each next-page load.
 */
package com.tb.live.ui.fragment.container

import androidx.recyclerview.widget.RecyclerView

class UserScrollListener(
    private val fragment: FilterUsersFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Loads the next page once scrolling stops at the bottom of the list.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            fragment.currentPage += 1
            fragment.viewModel.load(fragment.currentPage, fragment.typeArg as String)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(-1) is false only at the top, so pull-to-refresh works only there
        // and not in the middle of the list.
        fragment.binding.swipeRefresh.isEnabled = !recyclerView.canScrollVertically(-1)
    }
}
