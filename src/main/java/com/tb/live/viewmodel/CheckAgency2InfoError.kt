/*
 * Error path for the agency check: hides the progress indicator and reports the throwable.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.checkAgency2InfoError(e: Throwable) {
    mutableUiState.update { ProgressUiState(false) }
    ErrorReporter.report(e)
}
