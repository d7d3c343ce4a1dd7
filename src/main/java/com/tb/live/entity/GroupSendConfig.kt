/*
 * Gson-mapped, parcelable group-sending limits, with a check on the current account and a letter
 * label derived from anchorLevel.
 */
package com.tb.live.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.tb.live.AccountContext

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupSendConfig(
    @SerializedName("anchor_level") val anchorLevel: Int,
    @SerializedName("msg_count_day") val sendCountInDay: Int,
    @SerializedName("interval_time") val intervalTime: Int,
    @SerializedName("content_len") val contentLen: Int,
    @SerializedName("msg_count") val msgStoreCount: Int,
    @SerializedName("left_num") var leftNum: Int,
): Parcelable {
    /**
     * True only with positive interval, content length and daily count, non-negative anchorLevel,
     * an account whose level is at most anchorLevel, and leftNum above zero; anchorLevel 2 with
     * account level 3 returns false.
     */
    fun isAvailable(): Boolean {
        if (intervalTime <= 0 || contentLen <= 0 || sendCountInDay <= 0 || anchorLevel < 0) return false
        if (AccountContext.instance?.account == null || AccountContext.instance?.account?.level!! > anchorLevel) {
            return false
        }
        return leftNum > 0
    }

    fun lowLevel(): String {
        // Each step adds one letter, so 2 gives "S/A/B"; anything outside 0 to 4 yields an empty
        // string.
        return when(anchorLevel) {
            0-> { "S" }
            1-> { "S/A" }
            2-> { "S/A/B" }
            3-> { "S/A/B/C" }
            4-> { "S/A/B/C/D" }
            else-> { "" }
        }
    }
}
