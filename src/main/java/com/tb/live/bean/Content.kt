/*
 * Pairs a content string with an integer status, and neither field has a default.
 */
package com.tb.live.bean

data class Content(
    val content:String,
    val status:Int
)
