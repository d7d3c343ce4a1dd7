/*
 * Loading flag plus nullable week data; toString labels it UIState.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.WeekData

data class WeekDataUiState(
    val isLoading: Boolean,
    val weekData: WeekData?
) {
    override fun toString(): String = "UIState(isLoading=$isLoading, weekData=$weekData)"
}
