package com.tb.live.repo

import kotlinx.coroutines.withContext

/**
 * Returns only the data field of the getMediaReview response, on the repository dispatcher.
 */
suspend fun AccountRepository.fetchReviewMedia() = withContext(dispatcher) { mediaReviewApi.getMediaReview().data }
