package com.tb.live.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StoryRepository {
    private val dispatcher= Dispatchers.IO

    suspend fun fetchShareDetail(storyId: Int) = withContext(dispatcher) {
        // Returns null without a request when ip is null.
        ip ?: return@withContext null
        // The story id is sent as a string, with ip and a fixed 1.
        AppNet.retrofit<ChatApi>().fetchShareDetail(storyId.toString(), ip, 1).requireData()
    }

    suspend fun changeLikeStory(storyId: Int) = withContext(dispatcher) {
        return@withContext AppNet.retrofit<ChatApi>().changeLikeStory(storyId.toString()).requireData()
    }

    suspend fun deleteStory(storyId: Int) = withContext(dispatcher) {
        return@withContext AppNet.retrofit<ChatApi>().deleteStory(storyId.toString()).requireData()
    }
}
