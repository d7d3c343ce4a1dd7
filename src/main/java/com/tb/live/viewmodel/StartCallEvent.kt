/*
 * Chat screen event: the call privilege check passed, start a video call to this peer uid.
 */
package com.tb.live.viewmodel

data class StartCallEvent(val uid: String) : ToastEvent()
