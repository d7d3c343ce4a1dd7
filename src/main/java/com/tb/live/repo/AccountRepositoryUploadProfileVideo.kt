package com.tb.live.repo

import com.tb.live.entity.LevelVideoRes
import kotlinx.coroutines.withContext

suspend fun AccountRepository.uploadProfileVideo(videoRes: LevelVideoRes) = withContext(dispatcher) {
    // Returns the raw saveVideoMedia response; the data field is not unwrapped here.
    mediaReviewApi.saveVideoMedia(videoRes)
}
