/*
 * Level, reward and target triple; @Parcelize generates the Parcelable implementation.
 */
package com.tb.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RuleDescription(
    val level:String,
    val rewards:Int,
    val target:Int):Parcelable
