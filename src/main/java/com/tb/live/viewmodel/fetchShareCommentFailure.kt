/*
 * Emits ErrorResult2 for the throwable and reports it, leaving likeState untouched.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun ShareDetailViewModel.fetchShareCommentFailure(e: Throwable) {
    eventChannel.emit(ErrorResult2(e))
    ErrorReporter.report(e)
}
