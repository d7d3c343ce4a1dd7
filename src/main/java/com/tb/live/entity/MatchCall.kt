/*
 * Immutable Parcelable record; Parcelize can write the nested user_info only because MatchUser is
 * Parcelable too.
 */
package com.tb.live.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchCall(
        val pkg: String?,
        val free_time: Int,
        val anchor_coins: Int,
        val user_info: MatchUser,
        val ts: Long,
        val channel: String,
        val token: String,
) : Parcelable
