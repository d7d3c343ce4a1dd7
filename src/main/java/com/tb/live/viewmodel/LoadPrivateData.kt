/*
 * Loads private-chat state in order: the target's admin type, then the latest messages, then the
 * notification mute flag, then a user settings sync.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.ConversationRepository
import com.tb.live.repo.GroupRepository
import com.tb.live.repo.UserRepository
import kotlinx.coroutines.flow.update

internal suspend fun ConversationViewModel.loadPrivateData() {
    GroupRepository.fetchAdmins()
        .firstOrNull { admin -> admin.uid == targetId() }
        .let { admin ->
            uiState.update {
                // A target not found among the admins gets the empty-string fallback instead of
                // null.
                it.copy(adminType = admin?.adminType ?: "")
            }
        }

    // The flag is set before onPrivateDataLoaded and fetchLatestMessages run.
    privateDataLoaded = true
    onPrivateDataLoaded()
    fetchLatestMessages()

    ConversationRepository.isNotificationMuted(targetId()).let { mute ->
        uiState.update {
            it.copy(isNotificationMuted = mute)
        }
    }

    UserRepository.syncUserSettings(targetId())
}
