/*
 * Wraps a single session id string in its own body object.
 */
package com.tb.live.entity

data class SessionIdBody(
    val session_id : String
)
