package com.tb.live.repo

import kotlinx.coroutines.withContext

suspend fun AccountRepository.fetchRealCallCount(): Int =
    withContext(dispatcher) { mediaReviewApi.getHelloVideoCount().data }
