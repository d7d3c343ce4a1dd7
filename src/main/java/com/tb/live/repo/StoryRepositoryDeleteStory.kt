package com.tb.live.repo

import com.tb.live.bean.StoryIdBody
import kotlin.collections.A
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StoryRepository.deleteStory(storyId: Int):Any?{
    return withContext(Dispatchers.IO) {
        // The id is sent wrapped in a StoryIdBody, and the nullable data is returned unchanged.
        val data = StoryIdBody(storyId)
        A.A().deleteStory(data).data
    }
}
