package com.tb.live.viewmodel

import com.tb.live.bean.Share
import app.error.report
import kotlinx.coroutines.flow.update

/**
 * Tells observers the collect failed for this position and share, clears loading, then reports the
 * throwable.
 */
internal suspend fun ShareByTagViewModel.onCollectShareError(it: Throwable, position: Int, share: Share) {
    shareEvents.emit(PositionedCollectResult(false, position, share))
    likeState.update { LoadingUiState(false) }
    it.report()
}
