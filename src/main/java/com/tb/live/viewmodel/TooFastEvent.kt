/*
 * Chat screen event: today's quick-message limit is reached.
 */
package com.tb.live.viewmodel

object TooFastEvent : ToastEvent()
