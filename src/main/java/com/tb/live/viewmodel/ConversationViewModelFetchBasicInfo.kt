package com.tb.live.viewmodel

import com.tb.live.repo.UserRepository

fun ConversationViewModel.fetchBasicInfo(targetId: String) = launchInViewModel {
    runCatching {
        UserRepository.fetchUser(targetId)
    }.onSuccess {
        val list = messageList.value.toMutableList()
        // Only messages sent by targetId get the fetched name, avatar and VIP type.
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
        logger.debug("Fetch basic info success: $targetId")
    }.onFailure {
        logger.debug("Fetch basic info error: $targetId - ${it.message}")
    }
    // Runs after success and failure alike, so targetId never stays pending.
    pendingRequests.remove(targetId)
}
