/*
 * Drives paging and pull-to-refresh for NewUsersFragment by reading the fragment's page counter,
 * view model and binding whenever its RecyclerView scrolls.
 */
package com.tb.live.ui.fragment.container

import androidx.recyclerview.widget.RecyclerView

class NewUsersScrollListener(private val fragment: NewUsersFragment): RecyclerView.OnScrollListener() {

    /**
     * 监听 RecyclerView 滚动状态变化，并在新的状态值下执行操作
     *
     * @param recyclerView 发生滚动变化的 RecyclerView 对象
     * @param newState 当前滚动的状态，可选值包括：
     * - SCROLL_STATE_IDLE：滚动停止
     * - SCROLL_STATE_DRAGGING：正在滚动
     * - SCROLL_STATE_SETTLING：滚动惯性
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Idle with no room left to scroll down means the list rests at its bottom. The page is
        // incremented before loadPage, so from page 1 the request is for page 2.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            fragment.page++
            fragment.viewModel.fetchNew(fragment.page)
        }
    }

    /**
     * 当用户滑动页面时触发的函数
     *
     * @param recyclerView 目标视图容器
     * @param dx 水平方向滚动增量
     * @param dy 垂直方向滚动增量
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Swipe-refresh is enabled only while the list cannot scroll further up, so a downward
        // drag in mid-list scrolls it instead of refreshing.
        fragment.binding.swipeRefresh.isEnabled = !recyclerView.canScrollVertically(-1)
    }
}
