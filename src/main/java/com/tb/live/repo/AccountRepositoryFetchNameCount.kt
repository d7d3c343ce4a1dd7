package com.tb.live.repo

import kotlinx.coroutines.withContext

suspend fun AccountRepository.fetchNameCount(name: String): Int {
    return withContext(dispatcher) {
        (((mediaReviewApi.getNicknameAccountCount(name).data as Map<*, *>)["nickname_count"] as Int?) ?: 0)
    }
}
