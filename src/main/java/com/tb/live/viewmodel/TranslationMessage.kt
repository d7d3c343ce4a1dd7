/*
 * Translates the text and, only when the result is not null, updates the message that has this
 * messageId.
 */
package com.tb.live.viewmodel

import com.tb.live.im.UiMessage
import com.tb.live.repo.TranslationRepository

private suspend fun ConversationViewModel.translationMessage(text: String, message: UiMessage) {
    TranslationRepository.translateText(text)?.let {
        updateMessage(message.data.messageId, UidMatchPredicate(it, 0))
    }
}
