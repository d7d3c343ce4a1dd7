/*
 * Immutable holder for one call-back event's caller, session and payment details; duration is kept
 * as text.
 */
package com.tb.live.bean

data class CallBackEvent(
    val channel: String,
    val duration: String,
    val avatar: String,
    val user_uid: Int,
    val session_type: String,
    val nickname: String,
    val userLevel: Int,
    val isNew: Boolean,
    val user_pay_level: Int,
    val first_pay_call: Boolean
)
