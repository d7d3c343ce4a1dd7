/*
 * Describes an activity's page URL, optional images and color, a remainder value and flags, mapped
 * from JSON by Gson.
 */
package com.tb.live.http.v2.model

import com.google.gson.annotations.SerializedName

/**
 * Only the three images and color are nullable, so callers must handle their absence; remainder
 * defaults to 0 when built from Kotlin.
 */
data class SpecialActivity(
    @SerializedName("h5_url")
    val url: String,
    @SerializedName("activity_image")
    val enterImage: String?,
    @SerializedName("banner")
    val bannerImage: String?,
    @SerializedName("popup_image")
    val popImage: String?,
    val color: String?,
    val remainder: Long = 0,
    val active: Boolean,
    val popup: Boolean,
    val effects: Int
)
