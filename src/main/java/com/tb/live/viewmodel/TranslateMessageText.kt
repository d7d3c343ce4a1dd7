/*
 * Translates a message's content and publishes the result to the UI.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.MessageModel
import com.tb.live.repo.TranslationRepository

internal suspend fun VideoChatViewModel.translateMessageText(cc: MessageModel) {
    val translatedSanitizedText = TranslationRepository.translateText(cc.content)
    // A null or empty translation leaves the message unchanged and emits no event.
    if (!translatedSanitizedText.isNullOrEmpty()) {
        cc.translate = translatedSanitizedText
        uiEvents.emit(TransLateMessage(cc))
    }
}
