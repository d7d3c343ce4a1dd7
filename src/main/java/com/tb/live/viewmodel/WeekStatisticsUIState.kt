/*
 * Immutable screen state holding a start week, an optional date string and tab items.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.wallet.WeekStatisticsTabItem

data class WeekStatisticsUIState(
    val currentStartWeek: Int,
    val currentDate: String?,
    val data: List<@JvmSuppressWildcards WeekStatisticsTabItem>
)
