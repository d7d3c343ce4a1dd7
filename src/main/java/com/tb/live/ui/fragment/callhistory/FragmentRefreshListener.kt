/*
 * Pull-to-refresh handler that reloads the paging adapter of a fragment chosen by action.
 */
package com.tb.live.ui.fragment.callhistory

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tb.live.ui.fragment.BaseFragmentV2

/**
 * 下拉刷新时刷新对应 Fragment 的列表
 */
class FragmentRefreshListener(
    val fragment: BaseFragmentV2<*>, val action: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Action 0 casts to CallFragment and any other value to MatchFragment, and a mismatch
        // throws.
        when (action) {
            0 -> {
                (fragment as CallFragment).adapter.refresh()
            }
            else -> {
                (fragment as MatchFragment).adapter.refresh()
            }
        }
    }
}
