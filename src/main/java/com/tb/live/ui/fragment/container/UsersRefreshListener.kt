/*
 * Handles pull-to-refresh for two fragments: branch 0 restarts PrimeUsersFragment paging from page
 * 1, and other branches reload VisitorFragment's visitors.
 */
package com.tb.live.ui.fragment.container

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.utils.getLogger

class UsersRefreshListener(
    private val target: BaseFragmentV2<*>,
    private val branch: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (branch) {
            0 -> {
        val fragment = target as PrimeUsersFragment
        fragment.page = 1
        // This closes the load-more gate in PrimeUsersScrollListener until the next PrimeEvent
        // sets it from hasMore.
        fragment.isRefreshing = false
        fragment.getLogger().e("page（refresh） ---> ${fragment.page}")
        fragment.viewModel.fetchPrime(fragment.page)
    }
            else -> {
        val fragment = target as VisitorFragment
        fragment.viewModel.fetchAndReadVisitors()
    }
        }
    }
}
