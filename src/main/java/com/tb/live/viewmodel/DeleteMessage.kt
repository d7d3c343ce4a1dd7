/*
 * Soft-deletes a message by setting its stored extension status to delete.
 */
package com.tb.live.viewmodel

import com.tb.live.im.ChatMessage
import com.tb.live.repo.MessageRepository

suspend fun ConversationViewModel.deleteMessage(uiMessage: ChatMessage){
    if (MessageRepository.updateMessageExt(uiMessage.message, mapOf("ext_status" to "delete"))) {
        // The message leaves the list only if the stored update succeeded.
        removeMessage(uiMessage.message.messageId)
    }
}
