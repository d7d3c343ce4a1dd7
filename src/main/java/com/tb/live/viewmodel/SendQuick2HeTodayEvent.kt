/*
 * Chat screen event: whether a quick message was already sent to the peer today, with the quick messages to offer otherwise.
 */
package com.tb.live.viewmodel

data class SendQuick2HeTodayEvent(val hasSent: Boolean, val quickMessages: List<*>) : ToastEvent()
