/*
 * Changes the password while the loading flag is set, then clears it and sends an error-free
 * event; an exception skips both final steps.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.AccountRepository
import kotlinx.coroutines.flow.update

internal suspend fun ResetPasswordViewModel.runChangePassword(password: String) {
    _uiState.update { it.copy(isLoading = true) }
    AccountRepository.changePassword(password)
    _uiState.update { it.copy(isLoading = false) }
    // A null error signals success
    _uiEvent.emit(ResetPasswordEvent(null))
}
