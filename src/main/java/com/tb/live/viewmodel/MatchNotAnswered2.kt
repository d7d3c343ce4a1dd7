/*
 * Clears loading, emits FinishEvent2, then reports the given throwable to ErrorReporter.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update
import app.error.ErrorReporter

suspend fun VideoChatViewModel.matchNotAnswered2(it: Throwable) {
    callState.update { it.copy(isLoading = false) }
    uiEvents.emit(FinishEvent2)
    ErrorReporter.report(it)
}
