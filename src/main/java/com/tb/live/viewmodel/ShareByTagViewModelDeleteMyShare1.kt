package com.tb.live.viewmodel

import com.tb.live.bean.Share
import com.tb.live.repo.StoryRepository
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.deleteMyShareBody(share: Share, position: Int) {
    try {
        uiState.update { it.copy(loading = true) }
        StoryRepository.deleteStory(share.id)
        // Emitted only if deleteStory returns without throwing; otherwise the failure path emits
        // the false result.
        eventSource.emit(DeleteShareResult(true,position, share))
        uiState.update { it.copy(loading = false) }
    } catch (e: Throwable) {
        deleteMyShareFailure(e, share,position)
    }
}
