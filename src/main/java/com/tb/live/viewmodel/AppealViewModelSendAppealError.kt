/*
 * Handles a failed appeal by clearing loading and reporting the error.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

internal suspend fun AppealViewModel.onSendAppealError(e: Throwable) {
    stateFlow.update { snapshot -> LoadingUiState(false) }
    ErrorReporter.report(e)
}
