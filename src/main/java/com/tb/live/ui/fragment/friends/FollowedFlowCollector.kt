/*
 * Routes values from a FollowedFragment's flows into its views. Kind 0 casts each value to
 * FollowLoadingState to drive the refresh spinner and progress indicator; any other kind casts it
 * to the user list for the adapter.
 */
package com.tb.live.ui.fragment.friends

import android.view.View
import com.tb.live.bean.UserInfoBean
import com.tb.live.viewmodel.FollowLoadingState
import kotlinx.coroutines.flow.FlowCollector

class FollowedFlowCollector(
    val fragment: FollowedFragment,
    // 0 collects the loading state, any other value collects the list
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as FollowLoadingState
                fragment.binding.swipeRefresh.isRefreshing = state.isRefreshing
                fragment.setProgressShowing(state.isRequestFollow)
            }

            else -> {
                val list = value as List<UserInfoBean>
                fragment.adapter.submitList(list)
                // An empty list shows emptyLayout, and any items hide it.
                fragment.binding.emptyLayout.visibility =
                    if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
