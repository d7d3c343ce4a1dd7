/*
 * Carries ban details; hide is the only field with a default (false).
 */
package com.tb.live.bean

data class BannedBean(
    val forbidden_reason: String,
    val contact: String,
    val hide: Boolean =false,
    val uid: String,
    val level: Int
)
