/*
 * Gson fills these three integer fields from the JSON keys named in each SerializedName
 * annotation.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class HomeLongCall(
    @SerializedName("long_call_time") val targetCallCounts: Int,
    @SerializedName("today_call_times")val currentCallCounts: Int,
    @SerializedName("limit_level")val limitLevel: Int
)
