/*
 * Voice item record; every field has a default, and only reject_reason may be null.
 */
package com.tb.live.entity

data class VoiceItemInfo(
    val status: Int = 0,
    val file: String = "",
    val times: String = "",
    val create_time: String = "",
    val reject_reason: String? = null
)
