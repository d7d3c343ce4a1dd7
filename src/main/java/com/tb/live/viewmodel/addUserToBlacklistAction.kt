/*
 * Blacklists the target user: sets loading, calls the repository, then clears loading, marks the
 * state blacklisted and emits a toast event.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepository
import com.tb.live.viewmodel.ConversationViewModel.UiEvent
import kotlinx.coroutines.flow.update

private suspend fun ConversationViewModel.addUserToBlacklistAction() {
    uiState.update { it.copy(isLoading = true) }
    UserRepository.addToBlacklist(targetId.toLong())
    uiState.update { it.copy(isLoading = false, inBlacklist = true) }
    _uiEvent.emit(UiEvent.ShowBlacklistToast(true))
}
