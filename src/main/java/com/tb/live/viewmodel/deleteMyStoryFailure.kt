/*
 * Reports a throwable: emits ErrorResult2 to the event channel, clears likeState's loading flag,
 * then passes it to ErrorReporter.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

internal suspend fun ShareDetailViewModel.deleteMyStoryFailure(e: Throwable) {
    eventChannel.emit(ErrorResult2(e))
    likeState.update { it.copy(isLoading = false) }
    ErrorReporter.report(e)
}
