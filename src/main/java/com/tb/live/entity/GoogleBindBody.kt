/*
 * Request body carrying a bind flag together with a google_tk token string.
 */
package com.tb.live.entity

data class GoogleBindBody(
    val bind: Int,
    val google_tk: String,
)
