/*
 * Reacts to pull-to-refresh by reloading through the matching fragment's view model; kind 0
 * expects a FollowedFragment, any other kind a FollowerFragment, and a mismatch throws
 * ClassCastException.
 */
package com.tb.live.ui.fragment.friends

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tb.live.ui.fragment.BaseFragmentV2

class FriendsRefreshListener(val fragment: BaseFragmentV2<*>, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() { when(kind) {
        0 -> {
            val base = fragment as FollowedFragment
            base.viewModel.loadData(false)
        }
        else -> {
            val base = fragment as FollowerFragment
            base.viewModel.loadData(false)
        }
    } }
}
