/*
 * Describes one story image, read from JSON by Gson and parcelable for passing between Android
 * components.
 */
package com.tb.live.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * reviewStatus and fileType are var, so both can change after parsing.
 */
@Parcelize
data class StoryImage(
    @SerializedName("file_url")
    val fileUrl: String? = null,
    @SerializedName("review_status")
    var reviewStatus: Int = 0,
    @SerializedName("file_type")
    var fileType: Int = 3
) : Parcelable
