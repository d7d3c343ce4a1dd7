/*
 * Completes the task at the given index, then turns on the task-progress display in the UI state.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.ChatTaskRepository
import kotlinx.coroutines.flow.update

fun ConversationViewModel.refreshTaskProgress(index: Int) = launch {
    ChatTaskRepository.completeTask(targetId, index)
    uiState.update { it.copy(showTaskProgress = true) }
}
