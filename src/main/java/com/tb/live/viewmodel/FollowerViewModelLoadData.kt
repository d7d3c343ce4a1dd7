/*
 * Loads the follower list a page at a time, appends it to the shared items, and publishes a
 * snapshot.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

/**
 * 加载数据逻辑
 */
suspend fun FollowerViewModel.loadData(isLoadMore: Boolean) {
    loadingState.update { state ->
        state.copyWithLoading(isRefreshLoading = isLoadMore.not(), isLoadMoreLoading = isLoadMore)
    }
    // A refresh restarts at page 1 and drops cached items.
    if (isLoadMore.not()) {
        pages = 1
        items.clear()
    }
    val partList = UserRepo.fetchFenSiList(pages)
    if (partList.isNotEmpty()) {
        items.addAll(partList)
        // The page advances only when data came back, so an empty page is requested again next
        // time.
        pages++
    }
    // Emits a copy so later changes to items do not alter the emitted list.
    listFlow.emit(ArrayList(items))
    loadingState.update { state ->
        state.copyWithLoading(isRefreshLoading = false, isLoadMoreLoading = false)
    }
}
