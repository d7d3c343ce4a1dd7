/*
 * Emits an error event for a failed block, then reports the throwable.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun UserInfoVM.blockUserErrorAction(e: Throwable) {
    events.emit(ErrorState(e))
    ErrorReporter.report(e)
}
