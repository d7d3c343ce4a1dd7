package com.tb.live.repo

import com.tb.live.entity.RegisterMediaBody
import kotlinx.coroutines.withContext

suspend fun AccountRepository.uploadAvatar(file: String) = withContext(dispatcher) {
    // Wraps the single file in a list and passes 2; photos pass 3, verify videos 1.
    mediaReviewApi.submitMediaReview(
        RegisterMediaBody(
            listOf(file),
            2
        )
    )
}
