/*
 * Wraps a list of integer uids in a single object.
 */
package com.tb.live.entity

data class UidsBody(
    val uids: List<Int>
)
