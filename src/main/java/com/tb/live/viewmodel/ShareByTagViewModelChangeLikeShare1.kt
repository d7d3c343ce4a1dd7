/*
 * Sends a like change for the share through StoryRepository and emits ShareLikeSuccess, with
 * likeState.isLoading raised only while the request runs.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import com.tb.live.repo.StoryRepository
import kotlinx.coroutines.flow.update

/**
 * 修改点赞状态
 */
internal suspend fun ShareByTagViewModel.changeLikeShareBody(share: Share, position: Int) {
    try {
        likeState.update { it.copy(isLoading = true) }
        val likeStory = StoryRepository.changeLikeStory(share.id)
        likeState.update { it.copy(isLoading = false) }
        shareEvents.emit(ShareLikeSuccess(likeStory, position, share))
    } catch (e: Throwable) {
        // Errors from the request or from emit both end up here.
        changeLikeShareFailure(e)
    }
}
