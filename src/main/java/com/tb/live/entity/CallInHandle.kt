/*
 * Groups an answer code, user id, channel and a locally recorded time value.
 */
package com.tb.live.entity

data class CallInHandle(val ans: Int, val uid: Int, val channel: String, val localVerifyTime: Long)
