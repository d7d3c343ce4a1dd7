/*
 * Parcelable record pairing a user's id and BasicInfo with uuid, free_min and off.
 */
package com.tb.live.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeCall(
    val uid: Int,
    val user_info: BasicInfo,
    val uuid: Long,
    val free_min: Int,
    val off: Float,
) : Parcelable
