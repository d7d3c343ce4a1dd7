/*
 * Describes a gift; every field defaults to zero or an empty string.
 */
package com.tb.live.bean

data class GiftInfo(
    val id: Int = 0,
    val name: String = "",
    val units: Int = 0,
    val img_url: String = "",
    val svga_url: String = ""
)
