/*
 * Pairs a level number with a list of integers and a list of doubles, both empty by default.
 */
package com.tb.live.bean

data class NextLevelConfig(
    val level: Int,
    val avg_rtc_time: List<Int> = listOf(),
    val avg_rtc_rate: List<Double> = listOf()
)
