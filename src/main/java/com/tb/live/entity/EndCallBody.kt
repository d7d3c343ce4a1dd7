/*
 * Groups user id, channel, integer hangup_type and a Long localVerifyTime in one value.
 */
package com.tb.live.entity

data class EndCallBody(
    val uid: Int,
    val channel: String,
    val hangup_type: Int,
    val localVerifyTime: Long,
)
