package com.tb.live.repo

import kotlin.collections.A
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StoryRepository.changeLikeStory(storyId: Int):Int{
    // Runs on the IO dispatcher and returns the response's data field as is.
    return withContext(Dispatchers.IO) {
        A.A().getStoryViews(storyId).data
    }
}
