/*
 * Pairs a string user_uid with a string token; both fields are immutable.
 */
package com.tb.live.entity

data class FirebaseTokenBody(
    val user_uid: String,
    val token: String,
)
