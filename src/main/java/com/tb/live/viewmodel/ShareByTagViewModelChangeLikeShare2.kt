package com.tb.live.viewmodel

import errors.report
import kotlinx.coroutines.flow.update

/**
 * Shared failure path for liking: clears loading, reports, and sends no event.
 */
internal suspend fun ShareByTagViewModel.changeLikeShareFailure(e: Throwable) {
    uiState.update { it.copy(loading = false) }
    e.report()
}
