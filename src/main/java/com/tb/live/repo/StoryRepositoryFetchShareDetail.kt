package com.tb.live.repo

import com.tb.live.bean.Share
import kotlin.collections.A
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StoryRepository.fetchShareDetail(storyId:Int): Share{
    // Runs on the IO dispatcher; the data is returned as a non-null Share.
    return withContext(Dispatchers.IO) {
        val data = A.A().getShareInfo(storyId).data
        data
    }
}
