/*
 * Chat screen event: scroll the message list to its last row.
 */
package com.tb.live.viewmodel

object ScrollToBottomEvent : ToastEvent()
