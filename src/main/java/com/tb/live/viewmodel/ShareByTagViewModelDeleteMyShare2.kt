/*
 * Handles a failed delete: emits DeleteShareResult(false) for the same position and share, clears
 * likeState.isLoading, then reports the throwable.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import app.error.report
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.deleteMyShareFailure(
    e: Throwable,
    share: Share,
    position: Int,
) {
    shareEvents.emit(DeleteShareResult(false,position, share))
    likeState.update { it.copy(isLoading = false) }
    e.report()
}
