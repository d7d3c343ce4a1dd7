/*
 * Deletes the share through StoryRepository and emits DeleteShareResult(true) for its position
 * before clearing likeState.isLoading, while errors go to deleteMyShareFailure.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import com.tb.live.repo.StoryRepository
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.deleteMyShareBody(share: Share, position: Int) {
    try {
        likeState.update { it.copy(isLoading = true) }
        StoryRepository.deleteStory(share.id)
        shareEvents.emit(DeleteShareResult(true,position, share))
        likeState.update { it.copy(isLoading = false) }
    } catch (e: Throwable) {
        // Also reached if emit itself throws.
        deleteMyShareFailure(e, share,position)
    }
}
