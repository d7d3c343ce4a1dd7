package com.tb.live.repo

import com.tb.live.entity.RegisterMediaBody
import kotlinx.coroutines.withContext

suspend fun AccountRepository.uploadPhotos(file: List<String>) = withContext(dispatcher) {
    // Sends the whole list in one request, with 3 as the second argument.
    mediaReviewApi.submitMediaReview(
        RegisterMediaBody(
            file,
            3
        )
    )
}
