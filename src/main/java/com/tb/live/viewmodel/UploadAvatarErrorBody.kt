/*
 * Ends a failed avatar upload: hides progress, then reports the throwable.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.uploadAvatarErrorBody(e: Throwable) {
    mutableUiState.update { ProgressUiState(false) }
    ErrorReporter.report(e)
}
