/*
 * Clears loading, emits error code 0 to the UI, then reports the throwable.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

internal suspend fun VideoChatViewModel.refuseError(e: Throwable) {
    callState.update { it.copy(isLoading = false) }
    uiEvents.emit(HandleErrorEvent(0))
    ErrorReporter.report(e)
}
