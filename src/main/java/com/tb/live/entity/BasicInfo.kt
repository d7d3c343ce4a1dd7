/*
 * Parcelable user summary; the text fields may be null.
 */
package com.tb.live.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicInfo(
    val uid: Int,
    val nickname: String?,
    val sex: Int,
    val avatar: String?,
    val age: Int,
    val country: String?,
    val leftTime: Int
): Parcelable
