package com.tb.live.viewmodel

import app.error.report
import kotlinx.coroutines.flow.update

/**
 * Clears the loading flag a failed like leaves set, then reports the throwable.
 */
internal suspend fun ShareByTagViewModel.onChangeLikeShareError(it: Throwable) {
    likeState.update { LoadingUiState(false) }
    it.report()
}
