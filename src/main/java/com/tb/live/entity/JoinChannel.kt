/*
 * Wraps a single channel name as an immutable value with no default.
 */
package com.tb.live.entity

data class JoinChannel(
    val channel:String,
)
