/*
 * Pages older messages in front of the loaded list, anchored on its first entry, and keeps
 * isLoadingMore true while the fetch runs.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun ConversationViewModel.loadMoreMessages() {
    uiState.update { it.copy(isLoadingMore = true) }

    val oldestMessage = messageList.value.firstOrNull()
    // An empty list has no anchor to page from, so the flag is cleared and nothing is fetched.
    if (oldestMessage == null) {
        uiState.update { it.copy(isLoadingMore = false) }
        return
    }

    val moreMessages = fetchUiMessage(oldestMessage.messageId)
    // Prepending keeps the older page ahead of what is already shown.
    setMessages(moreMessages + messageList.value)

    moreMessages.forEach(::addMessage)
    logger.d("Load more messages: ${moreMessages.size}")

    uiState.update { it.copy(isLoadingMore = false) }
}
