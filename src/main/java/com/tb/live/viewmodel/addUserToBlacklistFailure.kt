/*
 * Handles a failed blacklist request by clearing the loading flag and reporting the error.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

private suspend fun ConversationViewModel.addUserToBlacklistFailure(e: Throwable) {
    uiState.update { it.copy(isLoading = false) }
    ErrorReporter.report(e)
}
