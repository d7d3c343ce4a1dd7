/*
 * Likes the share through the repository while loading shows, clears loading, then emits the
 * repository's result with the share and its list position.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import com.tb.live.repo.StoryRepository
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.changeLikeShareTask(share: Share, position: Int) {
    likeState.update { LoadingUiState(true) }
    val just = StoryRepository.changeLikeStory(share.id)
    likeState.update { LoadingUiState(false) }
    shareEvents.emit(ShareLikeSuccess3(just, position, share))
}
