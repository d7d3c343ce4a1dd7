/*
 * Parcelable agency record like Agency, but with nullable fields plus a phone.
 */
package com.tb.live.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgencyInfo constructor(
    val id: Int?,
    val code: String?,
    val name: String?,
    val phone: String?
): Parcelable
