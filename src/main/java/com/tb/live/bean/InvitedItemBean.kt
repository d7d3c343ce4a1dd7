/*
 * Describes one invited user; create_time is a Long, while income is kept as a String.
 */
package com.tb.live.bean

data class InvitedItemBean(
    val nickname: String,
    val uid: Int,
    val create_time: Long,
    val income: String,
    val avatar: String
)
