/*
 * Holds one anchor–user intimacy record parsed by Gson, whose snake_case JSON keys map onto
 * camelCase properties through @SerializedName.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is a required Int, and the class supplies no defaults.
 */
data class IntimacyDetail(
    @SerializedName("anchor_uid")
    val anchorUid: Int,
    @SerializedName("user_uid")
    val userUid: Int,
    @SerializedName("intimacy_total")
    val intimacyTotal: Int,
    @SerializedName("intimacy_level")
    val intimacyLevel: Int,
    @SerializedName("next_level")
    val nextLevel: Int,
    @SerializedName("next_level_threshold")
    val nextLevelThreshold: Int
)
