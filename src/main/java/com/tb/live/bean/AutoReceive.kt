/*
 * Gson fills these fields from the anchor_attr, auto_during and status keys.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields that are left unset default to an empty list, 5 and 0.
 */
data class AutoReceive(
    @SerializedName("anchor_attr")
    var anchorAttr: List<Int> = emptyList(),
    @SerializedName("auto_during")
    var duration: Int = 5,
    @SerializedName("status")
    var status: Int = 0
)
