/*
 * Translates the text and, only when the result is not null, updates the message that has this
 * messageId.
 */
package com.tb.live.viewmodel

import com.tb.live.im.ChatMessage
import com.tb.live.repo.TranslateRepository

private suspend fun ConversationViewModel.translationMessage(text: String, message: ChatMessage) {
    TranslateRepository.translate(text)?.let {
        updateMessage(message.message.messageId, UidMatchPredicate(it, 0))
    }
}
