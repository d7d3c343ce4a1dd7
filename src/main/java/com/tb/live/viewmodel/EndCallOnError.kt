/*
 * Clears the loading flag, emits FinishEvent2, then passes the throwable to ErrorReporter.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update
import app.error.ErrorReporter

internal suspend fun VideoChatViewModel.endCallOnError(exception: Throwable) {
    callState.update { it.copy(isLoading = false) }
    uiEvents.emit(FinishEvent2)
    // Reporting waits until the finish event has been emitted.
    ErrorReporter.report(exception)
}
