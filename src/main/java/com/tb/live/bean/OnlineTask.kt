/*
 * Describes an online task read from JSON through Gson, where @SerializedName maps snake_case keys
 * onto renamed properties such as progress and rewards.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class OnlineTask(
    val target: Int,
    @SerializedName("online_time")
    val progress: Int,
    @SerializedName("reward_coins")
    val rewards: Int,
    @SerializedName("res_status")
    val status: Int,
    @SerializedName("target_call_num")
    val targetCallNum: Int,
    @SerializedName("avg_call_time")
    val avgCallTime: Int,
    @SerializedName("target_avg_call_time")
    val targetAvgCallTime: Int,
    @SerializedName("call_num")
    val callNum: Int
) : Task {

    /**
     * Wraps this instance with TaskType.Online so callers can handle it as a CommonTask.
     */
    override fun toCommonTask(): CommonTask {
        return CommonTask(TaskType.Online, this)
    }
}
