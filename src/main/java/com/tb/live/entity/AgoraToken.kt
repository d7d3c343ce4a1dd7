/*
 * Immutable pair of a channel name and its token string.
 */
package com.tb.live.entity

data class AgoraToken(val channel: String, val token: String)
