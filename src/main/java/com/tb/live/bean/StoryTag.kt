/*
 * Parcelable pair of id and tag strings, with parceling generated by kotlinx.parcelize.
 */
package com.tb.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryTag(
    val id: String,
    val tag: String
): Parcelable
