/*
 * Mutable data record pairing an Int sender with a Long ts value.
 */
package com.tb.live.bean

data class ItemIMRecord(
    var sender: Int,
    var ts: Long
)
