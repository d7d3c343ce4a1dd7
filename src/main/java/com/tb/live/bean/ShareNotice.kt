/*
 * Parcelable share notice; sentTime defaults to the creation time in epoch milliseconds, and
 * sentTime and giftCount stay mutable.
 */
package com.tb.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareNotice(
    val shareId: Int,
    val imageUrl: String?,
    val content: String,
    val commentId: Int = 0,
    val data: String?,
    var sentTime: Long = System.currentTimeMillis(),
    var giftCount: Int = 0
) : Parcelable
