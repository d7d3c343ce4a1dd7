/*
 * Feeds a FollowerFragment's three flows into its UI, and kind picks how each value is cast. The
 * loading state sets the refresh and progress indicators, the list goes to the adapter, and events
 * go to handleUIEvent.
 */
package com.tb.live.ui.fragment.friends

import android.view.View
import com.tb.live.bean.UserInfoBean
import com.tb.live.viewmodel.RefreshLoadingState
import com.tb.live.viewmodel.StateEvent
import kotlinx.coroutines.flow.FlowCollector

class FollowerFlowCollector(
    val fragment: FollowerFragment,
    // 0 collects the loading state, 1 the list, any other value the UI events
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as RefreshLoadingState
                fragment.binding.swipeRefresh.isRefreshing = it.isRefreshing
                fragment.setProgressShowing(it.isRequestFollow)
            }

            1 -> {
                val list = value as List<UserInfoBean>
                fragment.adapter.submitList(list)
                // An empty list shows emptyLayout, and any items hide it.
                fragment.binding.emptyLayout.visibility =
                    if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            else -> {
                // A value of any other type here throws ClassCastException.
                fragment.handleUIEvent(value as StateEvent)
            }
        }
    }
}
