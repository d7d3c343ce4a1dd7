/*
 * Applies a flow's values to PrimeUsersFragment. Branch 0 expects a HomeFragmentUIState and drives
 * the refresh spinner from its loading flag. Other branches expect a ModeAction and act only on
 * PrimeEvent, which updates the list, the empty layout and the load-more gate that
 * PrimeUsersScrollListener reads.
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

class PrimeUsersStateCollector(
    private val fragment: PrimeUsersFragment,
    private val branch: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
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

            }

            is PrimeEvent -> {
                // PrimeUsersScrollListener fetches the next page only while this is true, so
                // hasMore = false stops further load-more requests.
                fragment.isRefreshing = value.hasMore
                fragment.binding.emptyLayout.visibility =
                    if (value.users.isEmpty()) View.VISIBLE else View.GONE

                fragment.binding.listRV.visibility =
                    if (value.users.isNotEmpty()) View.VISIBLE else View.GONE

                fragment.adapter.submitList(value.users)

            }
        }
    }
        }
    }
}
