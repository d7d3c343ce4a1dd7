/*
 * Pairs an Int uid with a Long ts; both are required, having no defaults.
 */
package com.tb.live.entity

data class MatchAcceptBody(
    val uid: Int,
    val ts: Long,
)
