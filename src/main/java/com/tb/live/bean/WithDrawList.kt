/*
 * Wraps the list of withdrawal records in one object.
 */
package com.tb.live.bean

data class WithDrawList(
    val list: List<WithDrawBean>
)
