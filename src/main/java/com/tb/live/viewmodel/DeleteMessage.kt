/*
 * Soft-deletes a message by setting its stored extension status to delete.
 */
package com.tb.live.viewmodel

import com.tb.live.im.UiMessage
import com.tb.live.repo.MessageRepository

suspend fun ConversationViewModel.deleteMessage(uiMessage: UiMessage){
    if (MessageRepository.updateMessageExt(uiMessage.data, mapOf("ext_status" to "delete"))) {
        // The message leaves the list only if the stored update succeeded.
        removeMessage(uiMessage.data.messageId)
    }
}
