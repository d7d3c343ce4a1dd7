/*
 * Sends an existing message again unless the low-level restriction check returns true, choosing
 * the send path by content type.
 */
package com.tb.live.viewmodel

import com.tb.live.im.UiMessage
import com.tb.live.repo.MessageRepository
import io.rong.message.MediaMessageContent

fun ConversationViewModel.resendMessage(message: UiMessage) = launch {
        if (lowLevelRestrictSendCheck()) return@launch
        // Non-media content also passes whether the current user is an admin; the media send takes
        // no such flag.
        if (message.data.content !is MediaMessageContent) {
            handleSendMessageFlow(MessageRepository.sendMessage(message.data, isCurrentUserAdmin()))
        } else {
            handleSendMessageFlow(MessageRepository.sendMediaMessage(message.data))
        }
        // re-sort the list after the resent message was handled
        updateMessageList(messageList.value.sortedBy { it.data.sentTime })
    }
