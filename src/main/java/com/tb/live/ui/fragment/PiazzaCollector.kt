/*
 * Receives the values of one flow for PiazzaFragment; the type given at construction decides how
 * each value is read. Type 0 expects a UIState2, and any other type expects a nullable Share.
 */
package com.tb.live.ui.fragment

import com.tb.live.bean.Share
import com.tb.live.viewmodel.UIState2
import kotlinx.coroutines.flow.FlowCollector

class PiazzaCollector(
    private val fragment: PiazzaFragment,
    private val type: Int

) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val loading = value as UIState2
                fragment.binding.swipeRefresh.isRefreshing = loading.isLoading
            }

            else -> {
                val result =  value as Share?


                val list = fragment.adapter.currentList.toMutableList()
                result?.let {
                    list[fragment.selectedPosition] = it.copy()
                } ?: run {
                    list.removeAt(fragment.selectedPosition)
                }
                fragment.adapter.submitList(list)

            }
        }

    }
}
