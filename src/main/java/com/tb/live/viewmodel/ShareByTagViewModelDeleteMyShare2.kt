package com.tb.live.viewmodel

import com.tb.live.bean.Share
import errors.report
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.deleteMyShareFailure(
    e: Throwable,
    share: Share,
    position: Int,
) {
    // Echoes the request's position and share, flagged false.
    eventSource.emit(DeleteShareResult(false,position, share))
    uiState.update { it.copy(loading = false) }
    e.report()
}
