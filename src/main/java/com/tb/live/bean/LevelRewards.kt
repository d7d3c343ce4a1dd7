/*
 * Holds one level's three reward amounts, maps the JSON keys rewards_5 and rewards_10, and can be
 * passed as a Parcelable.
 */
package com.tb.live.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LevelRewards(
    val level: Int,
    val rewards: Int,
    @SerializedName("rewards_5")
    val rewards5: Int,
    @SerializedName("rewards_10")
    val rewards10: Int,
) : Parcelable
