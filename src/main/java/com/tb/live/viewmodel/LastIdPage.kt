/*
 * A UiSignal carrying a page of untyped items together with its lastId value.
 */
package com.tb.live.viewmodel

data class LastIdPage(val lastId: Int, val data: List<Any>): UiSignal() {
    override fun toString(): String {
        return "Data(lastId=$lastId, data=$data)"
    }
}
