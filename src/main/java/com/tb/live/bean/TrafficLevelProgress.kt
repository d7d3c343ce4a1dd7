/*
 * What one traffic level asks for: its conditions, whether all or any of them must be met
 * ("ALL" / "ANY"), and the call length (seconds) that counts as a long call.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class TrafficLevelProgress(
    val level: String = "",
    @SerializedName("match_type") val matchType: String = "",
    @SerializedName("long_call_times") val longCallTimes: Int = 0,
    val conditions: List<TrafficLevelCondition> = emptyList()
)
