/*
 * UI state: a loading flag together with week data, which may be null.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.WeekData

data class WeekDataState(
    val isLoading: Boolean,
    val weekData: WeekData?
) {
    override fun toString(): String = "UIState(isLoading=$isLoading, weekData=$weekData)"
}
