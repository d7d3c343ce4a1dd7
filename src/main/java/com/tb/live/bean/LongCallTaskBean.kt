/*
 * Gson fills the call-time and call-count figures, limit level, rewards and received flag from
 * snake_case keys, and as a Task the bean turns itself into a CommonTask.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class LongCallTaskBean(
    @SerializedName("average_call_sec") val targetCallTimes: Int,
    @SerializedName("avg_call_time") val currentCallTimes: Int,
    @SerializedName("long_call_time") val targetCallCounts: Int,
    @SerializedName("today_call_times") val currentCallCounts: Int,
    @SerializedName("limit_level") val limitLevel: Int,
    @SerializedName("rewards") val rewards: Int,
    @SerializedName("is_received") val isReceived: Boolean
) : Task {
    /**
     * Wraps this same bean under TaskType.LongCall.
     */
    override fun toCommonTask(): CommonTask {
        return CommonTask(TaskType.LongCall, this)
    }
}
