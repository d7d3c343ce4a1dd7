/*
 * Describes one ranked user with uid, units, index and profile.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills newLevel from the JSON key level_new.
 */
data class RankUser(
    val uid: Int,
    val units: Int,
    val index: Int,
    val nickname: String,
    val avatar: String,
    @SerializedName("level_new")
    val newLevel: Int
)
