package com.tb.live.repo

import kotlinx.coroutines.withContext

/**
 * Yields null when "username" is absent; non-map data fails the cast and throws.
 */
suspend fun AccountRepository.fetchAccountName() = withContext(dispatcher) {
    (mediaReviewApi.getChangePwdInfo().data as Map<*, *>)["username"] as String?
}
