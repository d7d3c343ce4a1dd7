/*
 * Gson maps status, match_counts and match_time fields; match_time stays a string.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class MatchStatus(
    @SerializedName("status") val status: Boolean,
    @SerializedName("match_counts") val matchCounts: Int,
    @SerializedName("match_time") val matchTime: String
)
