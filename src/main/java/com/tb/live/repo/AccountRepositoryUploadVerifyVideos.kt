package com.tb.live.repo

import com.tb.live.entity.RegisterMediaBody
import kotlinx.coroutines.withContext

suspend fun AccountRepository.uploadVerifyVideos(file: String, cover: String) = withContext(dispatcher) {
    // The only upload that sends a cover, next to a one-file list and 1.
    mediaReviewApi.submitMediaReview(
        RegisterMediaBody(
            listOf(file),
            1,
            cover
        )
    )
}
