package com.tb.live.viewmodel

import errors.report
import kotlinx.coroutines.flow.update

/**
 * Clears loading for every page, first or later, then reports the error.
 */
internal suspend fun ShareByTagViewModel.fetchShareByTagFailure(e: Throwable) {
    uiState.update { it.copy(loading = false) }
    e.report()
}
