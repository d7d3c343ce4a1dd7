package com.tb.live.ui.fragment.friends

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tb.live.ui.fragment.BaseViewBindingFragment

class FriendsRefreshListener(val fragment: BaseViewBindingFragment<*>, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Both kinds reload with false. The kind only picks which fragment type to cast to.
     */
    override fun onRefresh() = when(kind) {
        0 -> {
            val base = fragment as FollowedFragment
            base.viewModel.loadData(false)
        }
        else -> {
            val base = fragment as FollowerFragment
            base.viewModel.loadData(false)
        }
    }
}
