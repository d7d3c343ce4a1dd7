/*
 * Carries recharge-link counters, level data and an anchor percentage, mapped from snake_case JSON
 * keys by Gson.
 */
package com.tb.live.http.v2.model

import com.google.gson.annotations.SerializedName

/**
 * anchorPercent is kept as the raw String, while levelArray holds plain Ints.
 */
data class RechargeLinkInfoResult(
    @SerializedName("daily_times")
    val dailyTimes: Int,
    @SerializedName("remaining_num")
    val remainingNum: Int,
    @SerializedName("level_str")
    val levelStr: String,
    @SerializedName("level_array")
    val levelArray: List<Int>,
    @SerializedName("anchor_percent")
    val anchorPercent: String
)
