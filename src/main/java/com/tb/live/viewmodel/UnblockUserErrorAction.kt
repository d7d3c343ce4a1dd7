/*
 * Emits an error event for a failed unblock, then reports the throwable.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun UserInfoVM.unblockUserErrorAction(e: Throwable) {
    events.emit(ErrorState(e))
    ErrorReporter.report(e)
}
