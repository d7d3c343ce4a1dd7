/*
 * Clears both loading flags after a failed load; the throwable is not read.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

/**
 * 加载异常逻辑
 */
suspend fun FollowerViewModel.onLoadError(e: Throwable) {
    loadingState.update { state ->
        state.copyWithLoading(isRefreshLoading = false, isLoadMoreLoading = false)
    }
}
