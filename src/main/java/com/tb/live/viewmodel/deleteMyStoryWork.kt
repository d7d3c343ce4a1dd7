/*
 * Deletes the story through StoryRepository while loading is set, then emits FinishEvent; loading
 * is cleared only after that event is emitted.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.StoryRepository
import kotlinx.coroutines.flow.update

internal suspend fun ShareDetailViewModel.deleteMyStoryWork(storyId: Int) {
    likeState.update { it.copy(isLoading = true) }
    StoryRepository.deleteStory(storyId = storyId)
    eventChannel.emit(FinishEvent)
    likeState.update { it.copy(isLoading = false) }
}
