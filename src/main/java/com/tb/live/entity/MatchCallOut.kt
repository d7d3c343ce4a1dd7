/*
 * Immutable pair of non-null token and channel strings; unlike MatchCall, it is not Parcelable.
 */
package com.tb.live.entity

data class MatchCallOut(
      val token: String,
      val channel: String,
)
