/*
 * Optional list of HeartBeatInfo sessions, null when absent.
 */
package com.tb.live.entity

data class HeartBeatAll(
  val session: List<HeartBeatInfo>? = null
)
