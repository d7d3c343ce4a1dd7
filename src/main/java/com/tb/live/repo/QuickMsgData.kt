/*
 * One quick message (greeting text) of the server's list, shown as text by the quick-message bar.
 */
package com.tb.live.repo

data class QuickMsgData(val text: String) : CharSequence by text {
    override fun toString(): String = text
}
