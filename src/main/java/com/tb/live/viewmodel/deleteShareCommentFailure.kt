package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

private suspend fun ShareDetailViewModel.deleteShareCommentFailure(e: Throwable) {
    // The error event carries no position, unlike DeleteCommentResult on success.
    eventChannel.emit(ErrorResult(e))
    likeState.update { it.copy(isLoading = false) }
    ErrorReporter.report(e)
}
