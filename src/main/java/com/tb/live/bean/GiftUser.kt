/*
 * User record whose fields default to empty strings or zero when omitted.
 */
package com.tb.live.bean

data class GiftUser(
    val nickname: String = "",
    val avatar: String = "",
    val uid: Int = 0,
    val user_pay: Long = 0L,
)
