/*
 * Holds weekly level progress read by Gson; @SerializedName maps each JSON key, so level_info
 * fills levelPartition and next_level_diff_coin fills nextLevelDistance.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class WeekData(
    @SerializedName("tips")
    val tips: List<String>,
    @SerializedName("now_level")
    val nowLevel: Int,
    @SerializedName("level_info")
    val levelPartition: List<LevelPartition>,
    @SerializedName("weekly_income")
    val weeklyIncome: Int,
    @SerializedName("max_level_target")
    val maxLevelTarget: Int,
    @SerializedName("next_level_diff_coin")
    val nextLevelDistance: Int
)
