package com.tb.live.viewmodel

import com.tb.live.bean.Share
import errors.report
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.collectShareFailure(
    e: Throwable,
    share: Share,
    position: Int,
) {
    // A failure still emits a result, flagged false, so listeners can react.
    eventSource.emit(CollectResult(false, position, share))
    uiState.update { it.copy(loading = false) }
    e.report()
}
