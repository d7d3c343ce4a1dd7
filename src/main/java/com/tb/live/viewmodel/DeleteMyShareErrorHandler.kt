package com.tb.live.viewmodel

import com.tb.live.bean.Share
import app.error.report
import kotlinx.coroutines.flow.update

/**
 * Emits a failed delete event for the same position and share, clears loading, then reports the
 * throwable.
 */
internal suspend fun ShareByTagViewModel.onDeleteMyShareError(it: Throwable, position: Int, share: Share) {
    shareEvents.emit(DeleteResult(false, position, share))
    likeState.update { LoadingUiState(false) }
    it.report()
}
