package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

private suspend fun ShareDetailViewModel.deleteMyStoryFailure(e: Throwable) {
    // No FinishEvent on this path; only the error event goes out.
    eventChannel.emit(ErrorResult(e))
    likeState.update { it.copy(isLoading = false) }
    ErrorReporter.report(e)
}
