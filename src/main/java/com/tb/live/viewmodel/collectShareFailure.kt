/*
 * Emits CollectShareNoPosition with result false and the share, clears likeState's loading flag,
 * then reports the throwable to ErrorReporter.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

internal suspend fun ShareDetailViewModel.collectShareFailure(e: Throwable, share: Share) {
    eventChannel.emit(CollectShareNoPosition(result = false, share = share))
    likeState.update { it.copy(isLoading = false) }
    ErrorReporter.report(e)
}
