/*
 * Immutable Parcelable record nested in MatchCall; only introduce and country may be null, and
 * pay_spend is a Long.
 */
package com.tb.live.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchUser(
        val uid: Int,
        val nickname: String,
        val sex: Int,
        val avatar: String,
        val introduce: String?,
        val age: Int,
        val country: String?,
        val left_time: Int,
        val pay_spend: Long,
) : Parcelable
