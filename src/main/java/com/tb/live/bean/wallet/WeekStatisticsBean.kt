/*
 * Wraps a nullable list of tab items and extra fields, and only e_w is declared non-null.
 */
package com.tb.live.bean.wallet

data class WeekStatisticsBean(
    val data: List<WeekStatisticsTabItem?>?,
    val dt: String?,
    val s_t: String?,
    val e_t: String?,
    val s_w: Int?,
    val e_w: String
)
