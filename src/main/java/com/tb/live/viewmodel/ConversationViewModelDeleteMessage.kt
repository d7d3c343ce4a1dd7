/*
 * Marks a message as deleted by setting its ext_status expansion to "delete", and removes it from
 * the conversation only when that update returns true.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.launchInViewModel
import com.tb.live.im.UiMessage
import com.tb.live.repo.MessageRepository

fun ConversationViewModel.deleteMessage(uiMessage: UiMessage) = launchInViewModel {
    val result = MessageRepository.updateMessageExpansion2(
        uiMessage.data,
        mapOf("ext_status" to "delete")
    )
    if (result) removeMessage(uiMessage.data.messageId)
}
