/*
 * Single non-null new_level string, made Parcelable through the implementation Parcelize
 * generates.
 */
package com.tb.live.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewLevel(
        val new_level:String,
): Parcelable
