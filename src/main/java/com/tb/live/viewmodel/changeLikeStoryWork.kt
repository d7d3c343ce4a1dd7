/*
 * Sets likeState loading, toggles the story's like through StoryRepository, emits LikeResult with
 * the returned value, then clears loading; a throw skips that clearing.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.StoryRepository
import kotlinx.coroutines.flow.update

internal suspend fun ShareDetailViewModel.changeLikeStoryWork(storyId: Int) {
    likeState.update { it.copy(isLoading = true) }
    val liked = StoryRepository.changeLikeStory(storyId = storyId)
    eventChannel.emit(LikeResult(liked))
    likeState.update { it.copy(isLoading = false) }
}
