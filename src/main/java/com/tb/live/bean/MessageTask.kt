/*
 * Parcelable task progress that defaults to index 1 of 3, not from me.
 */
package com.tb.live.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageTask(
    var isFromMe: Boolean = false,
    var totalCount: Int = 3,
    var currentCompleteIndex: Int = 1
) : Parcelable
