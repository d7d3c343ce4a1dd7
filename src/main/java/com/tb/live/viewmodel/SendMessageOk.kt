package com.tb.live.viewmodel

import com.tb.live.ext.safeLaunchInViewModel

/**
 * Only emits the given text as an event; it sends nothing itself.
 */
internal suspend fun VideoChatViewModel.sendMessageOk(text: String) {
    uiEvents.emit(SendRoomMsgOk(text))
}

/** SendMessageCallback's success body: launches sendMessageOk in the view model. */
fun launchSendMessageOk(viewModel: VideoChatViewModel, text: String) {
    viewModel.safeLaunchInViewModel { viewModel.sendMessageOk(text) }
}
