/*
 * Shows task progress when the repository reports at least one round for the target user; the flag
 * is never reset to false here.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.ChatTaskRepository
import kotlinx.coroutines.flow.update

internal suspend fun ConversationViewModel.checkShowTopProgressAction() {
    val hasTask = ChatTaskRepository.queryRoundByUser(targetId)
    if (hasTask > 0) {
        // Show task progress
        uiState.update { it.copy(showTaskProgress = true) }
    }
}
