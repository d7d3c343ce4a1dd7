package com.tb.live.viewmodel

/**
 * Only emits the given text as an event; it sends nothing itself.
 */
internal suspend fun VideoChatViewModel.sendMessageOk(text: String) {
    uiEvents.emit(SendRoomMsgOk(text))
}
