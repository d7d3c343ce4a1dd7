/*
 * Emits ErrorResult2 and reports the throwable; likeState's loading flag is not touched.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun ShareDetailViewModel.fetchShareDetailFailure(e: Throwable) {
    eventChannel.emit(ErrorResult2(e))
    ErrorReporter.report(e)
}
