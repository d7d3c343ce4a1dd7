package com.tb.live.viewmodel

import com.tb.live.bean.Share
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.collectShareBody(share: Share, position: Int) {
    try {
        uiState.update { it.copy(loading = true) }
        A.A().collectShare(share.id)
        // Carries the position so the list can update that item; loading clears afterwards.
        eventSource.emit(CollectResult(true, position, share))
        uiState.update { it.copy(loading = false) }
    } catch (e: Throwable) {
        collectShareFailure(e, share, position)
    }
}
