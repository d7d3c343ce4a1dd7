package com.tb.live.viewmodel

import app.error.report
import kotlinx.coroutines.flow.update

/**
 * Clears loading after a failed tag fetch, then reports the throwable.
 */
internal suspend fun ShareByTagViewModel.onFetchShareByTagError(it: Throwable) {
    likeState.update { LoadingUiState(false) }
    it.report()
}
