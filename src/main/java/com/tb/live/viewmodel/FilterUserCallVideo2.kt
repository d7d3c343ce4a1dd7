/*
 * Handles a failed call by clearing the calling flag, then reporting the error.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun FilterUserViewModel.filterUserCallVideo2(e: Throwable) {
    while (true) {
        val old = callState.value
        val new = FilterCallUiState(false)
        if (callState.compareAndSet(old, new)) break
    }
    ErrorReporter.report(e)
}
