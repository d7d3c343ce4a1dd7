/*
 * Carries one story notice as a parcelable value; sentTime defaults to the construction moment in
 * epoch milliseconds.
 */
package com.tb.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryNotice(
    val storyId: Int,
    val imageUrl: String?,
    val content: String,
    val commentId: Int = 0,
    val data: String?,
    var sentTime: Long = System.currentTimeMillis(),
    var giftCount: Int = 0,
) : Parcelable
