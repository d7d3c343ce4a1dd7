package com.tb.live.repo

import kotlinx.coroutines.withContext

/**
 * Runs on the repository dispatcher and returns the raw deleteMedia response unchanged.
 */
suspend fun AccountRepository.deleteProfileMedia(record: String) = withContext(dispatcher) {
    mediaReviewApi.deleteMedia(record)
}
