/*
 * Event carrying an untyped list; toString labels it QuickRandomList3.
 */
package com.tb.live.viewmodel

data class QuickMsgListEvent(
    val randomList: List<*>
) : ToastEvent() {
    override fun toString(): String = "QuickRandomList3(randomList=$randomList)"
}
