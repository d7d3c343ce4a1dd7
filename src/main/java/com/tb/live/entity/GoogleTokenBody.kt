/*
 * Request body wrapping a single google_tk token string.
 */
package com.tb.live.entity

data class GoogleTokenBody (
    val google_tk: String
)
