/*
 * Holds begin and end timestamps plus an elapsed value, all as Long.
 */
package com.tb.live.entity

data class TimeStamp(
    val begin_ts: Long,
    val end_ts: Long,
    val elapsed: Long
)
