/*
 * Logs a failed load, clears the loading flag, emits an error event and reports the throwable.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update
import app.error.ErrorReporter

internal suspend fun UserInfoVM.initErrorAction(e: Throwable) {
    logger.e("异常：$e")
    state.update { it.copy(isLoading = false) }

    events.emit(ErrorState(e))
    ErrorReporter.report(e)
}
