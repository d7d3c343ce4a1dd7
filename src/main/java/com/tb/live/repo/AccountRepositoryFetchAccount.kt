package com.tb.live.repo

import kotlinx.coroutines.withContext

/**
 * Unwraps the response to its data field, discarding the envelope, on the repository dispatcher.
 */
suspend fun AccountRepository.fetchAccount() = withContext(dispatcher) { mediaReviewApi.getAnchorInfo().data }
