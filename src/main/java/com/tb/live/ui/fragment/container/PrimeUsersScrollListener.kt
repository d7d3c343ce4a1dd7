/*
 * Drives paging and pull-to-refresh for PrimeUsersFragment's list: reaching the bottom advances
 * the page and fetches it, and the refresh gesture is enabled only at the top.
 */
package com.tb.live.ui.fragment.container

import androidx.recyclerview.widget.RecyclerView
import com.tb.live.utils.getLogger

class PrimeUsersScrollListener(
    private val fragment: PrimeUsersFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The flag is set from PrimeEvent.hasMore and cleared by UsersRefreshListener, and loading
        // also needs the list at its bottom with scrolling stopped. Example: page 2 becomes 3 and
        // fetchPrime(3) runs.
        if (fragment.isRefreshing) {
            if (!recyclerView.canScrollVertically(1)) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fragment.page++
                    getLogger().e("page(load_more) ---> ${fragment.page}")
                    fragment.viewModel.fetchPrime(fragment.page)
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.binding.swipeRefresh.isEnabled = !recyclerView.canScrollVertically(-1)
    }

}
