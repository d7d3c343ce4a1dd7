/*
 * Holds one answer-rate record; every field has a default: zero, an empty string, or a rate of
 * "0%".
 */
package com.tb.live.bean

data class AnswerRate(
    val date: String = "",
    val username: String = "",
    val user_id: Int = 0,
    val user_uid: Long = 0,
    val connected: Int = 0,
    val all_rtc: Int = 0,
    val rate: String = "0%",
)
