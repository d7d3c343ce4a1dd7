/*
 * Pairs a user id with an integer status code.
 */
package com.tb.live.bean

data class UserStatus(
    val uid: String,
    val status: Int
)
