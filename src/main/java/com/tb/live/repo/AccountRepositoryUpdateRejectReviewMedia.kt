package com.tb.live.repo

import com.tb.live.entity.LocalReviewBody
import kotlinx.coroutines.withContext

suspend fun AccountRepository.updateRejectReviewMedia(localMedias: LocalReviewBody) = withContext(dispatcher) {
    // Returns the raw resubmitMediaReview response; the data field is not unwrapped here.
    mediaReviewApi.resubmitMediaReview(localMedias)
}
