/*
 * Gson-mapped record of one named condition that compares a current value with a target value in a
 * given unit, with an achieved flag and two diamond income amounts.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class TrafficLevelCondition(
    val key: String = "",
    val name: String = "",
    @SerializedName("target_value") val targetValue: Int = 0,
    @SerializedName("current_value") val currentValue: Int = 0,
    val unit: String = "",
    val achieved: Boolean = false, // 是否已达成
    @SerializedName("repeat_income_diamonds") val repeatIncomeDiamonds: Int = 0,   // 重复收益钻石
    @SerializedName("total_income_diamonds") val totalIncomeDiamonds: Int = 0
)
