/*
 * Pairs a string channel_id with an integer uid in one immutable value.
 */
package com.tb.live.entity

data class FaceDetect(
    val channel_id: String,
    val uid: Int,
)
