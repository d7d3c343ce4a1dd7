/*
 * Data class pairing an Int uid with a channel string; neither field has a default.
 */
package com.tb.live.bean

data class HangUpEvent(
    val uid: Int,
    val channel: String,
)
