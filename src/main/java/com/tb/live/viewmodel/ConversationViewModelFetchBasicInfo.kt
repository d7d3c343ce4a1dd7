/*
 * Refreshes the sender name, avatar and VIP type on loaded messages, running at most one fetch per
 * user at a time. fetchBasicInfo stores each launched job in pendingRequests under the user id.
 * The job removes that key after the fetch succeeds or fails, so a later call can retry.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.repo.UserRepository

private suspend fun ConversationViewModel.fetchBasicInfoJob(targetId: String) {
    runCatching {
        UserRepository.fetchUser(targetId)
    }.onSuccess {
        // All matching messages are replaced in a copy, and the copy is published once through
        // updateMessageList.
        val list = messageList.value.toMutableList()
        list.forEachIndexed { index, uiMessage ->
            if (uiMessage.data.senderUserId == targetId) {
                list[index] = uiMessage.copy(
                    name = it.nickname,
                    avatar = it.avatar,
                    vipType = it.vipType
                )
            }
        }
        updateMessageList(list)
        logger.d("Fetch basic info success: $targetId")
    }.onFailure {
        logger.d("Fetch basic info error: $targetId - ${it.message}")
    }
    pendingRequests.remove(targetId)
}

internal suspend fun ConversationViewModel.fetchBasicInfo(userId: String) {
    if (!pendingRequests.containsKey(userId)) {
        val job = safeLaunchInViewModel { fetchBasicInfoJob(userId) }
        pendingRequests[userId] = job
    }
}
