/*
 * A parcelable price paired with its list of reward tiers.
 */
package com.tb.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LongCallReward(val price: Int,
                          val rewards: List<LongCallRewardItem>) : Parcelable
