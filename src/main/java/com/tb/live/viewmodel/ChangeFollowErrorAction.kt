/*
 * Clears the loading flag after a failed follow toggle, then emits an error event and reports the
 * throwable.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update
import app.error.ErrorReporter

internal suspend fun UserInfoVM.changeFollowErrorAction(e: Throwable) {
    state.update { it.copy(isLoading = false) }
    events.emit(ErrorState(e))
    ErrorReporter.report(e)
}
