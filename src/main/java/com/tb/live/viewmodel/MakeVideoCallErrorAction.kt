/*
 * Emits an error event for a failed call, then reports the throwable.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun UserInfoVM.makeVideoCallErrorAction(e: Throwable) {
    events.emit(ErrorState(e))
    ErrorReporter.report(e)
}
