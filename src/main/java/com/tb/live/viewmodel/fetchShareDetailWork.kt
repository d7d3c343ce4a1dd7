/*
 * Fetches the story detail from StoryRepository and emits it wrapped in FetchOk.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.StoryRepository

internal suspend fun ShareDetailViewModel.fetchShareDetailWork(storyId: Int) {
    val d = StoryRepository.fetchShareDetail(storyId = storyId)
    eventChannel.emit(FetchOk(d))
}
