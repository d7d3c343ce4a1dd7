package com.tb.live.viewmodel

import com.tb.live.bean.Share
import com.tb.live.repo.StoryRepository
import kotlinx.coroutines.flow.update

/**
 * 修改点赞状态
 */
internal suspend fun ShareByTagViewModel.changeLikeShareBody(share: Share, position: Int) {
    try {
        uiState.update { it.copy(loading = true) }
        val likeStory = StoryRepository.changeLikeStory(share.id)
        uiState.update { it.copy(loading = false) }
        // Emitted only after the repository call succeeds; a failure emits nothing and just clears
        // loading.
        eventSource.emit(LikeChangedEvent(likeStory, position, share))
    } catch (e: Throwable) {
        changeLikeShareFailure(e)
    }
}
