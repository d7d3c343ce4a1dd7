package com.tb.live.repo

import kotlinx.coroutines.withContext

/**
 * Returns only the data field of the getMedia response, on the repository dispatcher.
 */
suspend fun AccountRepository.fetchMedias() = withContext(dispatcher) { mediaReviewApi.getMedia().data }
