/*
 * Recalls a message by setting its expansion status to recall.
 */
package com.tb.live.viewmodel

import com.tb.live.im.UiMessage
import com.tb.live.repo.MessageRepository

fun ConversationViewModel.recallMessage(uiMessage: UiMessage) = launch {
    val success = MessageRepository.updateMessageExpansion2(
        uiMessage.data,
        mapOf("ext_status" to "recall")
    )
    // If that update fails, the message stays in the list.
    if (success) {
        removeMessage(uiMessage.data.messageId)
    }
}
