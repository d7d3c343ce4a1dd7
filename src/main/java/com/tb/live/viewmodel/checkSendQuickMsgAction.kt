/*
 * Sends a quick message unless 300 or more have already been sent today, in which case a
 * TooFastEvent is emitted instead.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.SendQuickMsgRepository

private suspend fun ConversationViewModel.checkSendQuickMsgAction(originText: String) {
    // Check send frequency
    val sendCountToday = SendQuickMsgRepository.querySendCountToday()
    // A count of 299 still sends; 300 stops.
    if (sendCountToday >= 300) {
        uiEventFlow.emit(TooFastEvent)
        return
    }
    // Below the send limit
    sendQuickMsg(originText)
}
