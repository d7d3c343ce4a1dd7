/*
 * Loads one user's profile and copies nickname, avatar and VIP type onto every message that user
 * sent, then publishes the list.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepository

suspend fun ConversationViewModel.fetchBasicInfo(targetId: String){
    runCatching {
        UserRepository.findOrFetchUser(targetId)
    }.onSuccess { basic ->
        val messageList = messages.value.toMutableList()
        messageList.forEachIndexed { i, m ->
            if (m.data.senderUserId == targetId) {
                messageList[i] = m.copy(
                    name = basic.nickname,
                    avatar = basic.avatar,
                    vipType = basic.vipType
                )
            }
        }
        updateMessages(messageList)
        logger.d("Fetch basic info success: $targetId")
    }.onFailure { e -> logger.d("Fetch basic info error: $targetId - ${e.message}") }
    // Reached after both success and failure, so the id is always freed for a later fetch.
    fetchingIds.remove(targetId)
}
