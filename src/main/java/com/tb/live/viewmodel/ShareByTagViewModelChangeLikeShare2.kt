/*
 * Handles a failed like change: clears likeState.isLoading and hands the throwable to report().
 */
package com.tb.live.viewmodel

import app.error.report
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.changeLikeShareFailure(e: Throwable) {
    likeState.update { it.copy(isLoading = false) }
    e.report()
}
