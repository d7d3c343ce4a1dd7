/*
 * Gson-mapped snapshot for a record date, holding current and default level letters (both
 * defaulting to C), call statistics and a list of TrafficLevelProgress entries.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case JSON keys to these camelCase properties; levelProgress
 * defaults to an empty list when the key is missing.
 */
data class TrafficLevelData(
    @SerializedName("record_date") val recordDate: String = "",
    @SerializedName("current_level") val currentLevel: String = "C",
    @SerializedName("default_level") val defaultLevel: String = "C",
    @SerializedName("default_desc") val defaultDesc: String = "",
    @SerializedName("avg_call_time") val avgCallTime: Int = 0,  //平均时长
    @SerializedName("daily_calls") val dailyCalls: Int = 0,    // 日通话
    @SerializedName("long_call_nums") val longCallNums: Int = 0,  // 长通话
    @SerializedName("level_progress") val levelProgress: List<TrafficLevelProgress> = emptyList()
)
