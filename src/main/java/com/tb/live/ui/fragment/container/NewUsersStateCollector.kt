/*
 * Applies a flow's values to NewUsersFragment's views. Branch 0 expects a HomeFragmentUIState and
 * shows the pull-to-refresh spinner while it is loading. Other branches expect a ModeAction, act
 * only on NewEvent and ignore the other events.
 */
package com.tb.live.ui.fragment.container

import android.view.View
import com.tb.live.viewmodel.BannerEvent
import com.tb.live.viewmodel.HomeFragmentUIState
import com.tb.live.viewmodel.ModeAction
import com.tb.live.viewmodel.ModeEvent
import com.tb.live.viewmodel.NewEvent
import com.tb.live.viewmodel.PrimeEvent
import kotlinx.coroutines.flow.FlowCollector

class NewUsersStateCollector(
    private val fragment: NewUsersFragment,
    private val branch: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
        // A value of any other type makes this cast throw ClassCastException.
        val value = value as HomeFragmentUIState
        val fragment = fragment
        fragment.binding.swipeRefresh.isRefreshing = value.isLoading

    }
            else -> {
        val value = value as ModeAction
        when (value) {

            is BannerEvent -> {

            }

            is ModeEvent -> {

            }

            is NewEvent -> {

                // An empty users list shows emptyLayout and hides listRV, and a non-empty one does
                // the reverse, so exactly one of the two is visible.
                fragment.binding.emptyLayout.visibility =
                    if (value.users.isEmpty()) View.VISIBLE else View.GONE

                fragment.binding.listRV.visibility =
                    if (value.users.isNotEmpty()) View.VISIBLE else View.GONE

                fragment.adapter.submitList(value.users)

            }

            is PrimeEvent -> {

            }
        }
    }
        }
    }
}
