/*
 * One reward tier read from the JSON keys target and reward, parcelable inside LongCallReward.
 */
package com.tb.live.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LongCallRewardItem(
    @SerializedName("target") val timeTarget: Int,
    @SerializedName("reward") val rewardPercent: Float
) : Parcelable
