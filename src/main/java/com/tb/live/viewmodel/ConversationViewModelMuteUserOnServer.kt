/*
 * Mutes a user in this conversation's group for the given duration.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.GroupRepository

/**
 * 调用禁言用户API
 */
internal suspend fun ConversationViewModel.muteUserOnServer(uid: String, duration: Int) {
    GroupRepository.muteUser(getTargetId(), uid, duration)
}
