/*
 * Handles a failed collect: emits CollectResult(false) for the same position and share, clears
 * likeState.isLoading, then reports the throwable.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import app.error.report
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.collectShareFailure(
    e: Throwable,
    share: Share,
    position: Int,
) {
    shareEvents.emit(CollectResult(false, position, share))
    likeState.update { it.copy(isLoading = false) }
    e.report()
}
