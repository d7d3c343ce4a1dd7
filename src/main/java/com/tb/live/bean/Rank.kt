/*
 * Holds one anchor's ranking entry; every field defaults to zero or empty.
 */
package com.tb.live.bean

data class Rank(
    val income: Int = 0,
    val rtc_success: Int = 0,
    val anchor_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val level: Int = 0
)
