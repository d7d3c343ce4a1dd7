/*
 * Handles a failed password change: sends the error as an event, clears loading, then reports it.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update
import app.error.ErrorReporter

internal suspend fun ResetPasswordViewModel.onChangePasswordError(e: Throwable) {
    _uiEvent.emit(ResetPasswordEvent(e))
    _uiState.update { it.copy(isLoading = false) }
    ErrorReporter.report(e)
}
