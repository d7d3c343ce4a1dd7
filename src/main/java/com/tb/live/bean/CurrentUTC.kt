/*
 * Data class pairing a Long ts with an Int time value.
 */
package com.tb.live.bean

data class CurrentUTC(
    val ts: Long,
    val time: Int
)
