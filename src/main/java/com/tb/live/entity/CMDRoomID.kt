/*
 * Parcelable wrapper around one channel name, so it can travel in a Bundle.
 */
package com.tb.live.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CMDRoomID(
    val channel: String,
) : Parcelable
