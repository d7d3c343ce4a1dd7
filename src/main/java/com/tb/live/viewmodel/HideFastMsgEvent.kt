/*
 * Chat screen event: hide the quick-message bar.
 */
package com.tb.live.viewmodel

object HideFastMsgEvent : ToastEvent()
