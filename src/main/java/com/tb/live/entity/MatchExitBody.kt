/*
 * Immutable value holding a numeric uid and a non-null channel string.
 */
package com.tb.live.entity

data class MatchExitBody(
      val uid: Int,
      val channel: String,
)
