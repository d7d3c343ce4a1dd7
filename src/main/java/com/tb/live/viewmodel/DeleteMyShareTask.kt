/*
 * Deletes the share through the repository with loading shown. If deletion throws, the success
 * event is skipped and loading stays set for the handler.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import com.tb.live.repo.StoryRepository
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.deleteMyShareTask(share: Share, position: Int) {
    likeState.update { LoadingUiState(true) }
    StoryRepository.deleteStory(share.id)
    shareEvents.emit(DeleteResult(true, position, share))
    likeState.update { LoadingUiState(false) }
}
