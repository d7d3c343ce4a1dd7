/*
 * Wraps three community API calls on the IO dispatcher and returns each response's data field.
 */
package com.tb.live.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.tb.live.bean.StoryIdBody
import com.tb.live.bean.Share

object StoryRepository {
    private val dispatcher= Dispatchers.IO

    /**
     * Requests getStoryViews for the story and returns the response data as Int.
     */
    suspend fun changeLikeStory(storyId: Int):Int{
        return withContext(Dispatchers.IO) {
            communityApi().getStoryViews(storyId).data
        }
    }

    suspend fun deleteStory(storyId: Int):Any?{
        return withContext(Dispatchers.IO) {
            // The id is wrapped in StoryIdBody as the request body, and the returned data may be
            // null.
            val data = StoryIdBody(storyId)
            communityApi().deleteStory(data).data
        }
    }

    suspend fun fetchShareDetail(storyId:Int): Share{
        return withContext(Dispatchers.IO) {
            val data = communityApi().getShareInfo(storyId).data
            data
        }
    }
}
