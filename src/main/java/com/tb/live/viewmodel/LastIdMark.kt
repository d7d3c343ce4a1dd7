/*
 * Paging mark holding the last id and the page data, printed as Mark.
 */
package com.tb.live.viewmodel

/* —— 分页 —— */
data class LastIdMark(val lastId: Int, val data: List<*>) : ShareActionResult() {
    override fun toString(): String = "Mark(lastId=$lastId, data=$data)"
}
