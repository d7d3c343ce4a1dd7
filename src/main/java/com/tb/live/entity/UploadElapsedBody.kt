/*
 * Carries a uid with a diff value and two TimeStamp values, us and sg.
 */
package com.tb.live.entity

data class UploadElapsedBody(
    val uid: String,
    val diff: Long,
    val us: TimeStamp,
    val sg: TimeStamp
)
