/*
 * Ends a failed photo upload: hides progress, then reports the throwable.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.uploadPhotosErrorBody(e: Throwable) {
    mutableUiState.update { ProgressUiState(false) }
    ErrorReporter.report(e)
}
