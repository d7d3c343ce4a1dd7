/*
 * Fetches the weekly income statistics for the range from the start week to the end week.
 */
package com.tb.live.repo

import com.tb.live.bean.wallet.WeekStatisticsBean

suspend fun fetchWeeklyIncomeDetail(startWeek: Int, endWeek: Int): WeekStatisticsBean? {
    val weeklyIncome = liveService().getWeeklyIncome(startWeek, endWeek)
    return weeklyIncome.data
}
