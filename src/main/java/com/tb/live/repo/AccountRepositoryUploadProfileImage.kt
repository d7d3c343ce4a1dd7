package com.tb.live.repo

import com.tb.live.entity.LevelImageRes
import kotlinx.coroutines.withContext

suspend fun AccountRepository.uploadProfileImage(imageRes: LevelImageRes) = withContext(dispatcher) {
    // Returns the raw saveImageMedia response; the data field is not unwrapped here.
    mediaReviewApi.saveImageMedia(imageRes)
}
