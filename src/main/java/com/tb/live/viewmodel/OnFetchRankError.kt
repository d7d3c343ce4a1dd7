/*
 * Clears the loading flag in mutableState after a rank request fails.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

/**
 * 请求错误
 */
private suspend fun EarningsViewModel.onFetchRankError(e: Throwable) {

    mutableState.update {
        it.copy(
            loading = false
        )
    }

}
