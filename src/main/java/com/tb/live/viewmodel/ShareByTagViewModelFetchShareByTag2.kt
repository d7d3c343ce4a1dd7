/*
 * Handles a failed page fetch: clears likeState.isLoading and reports the throwable.
 */
package com.tb.live.viewmodel

import app.error.report
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.fetchShareByTagFailure(e: Throwable) {
    likeState.update { it.copy(isLoading = false) }
    e.report()
}
