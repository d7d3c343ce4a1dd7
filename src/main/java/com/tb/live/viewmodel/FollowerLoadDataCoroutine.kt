/*
 * Loads follower pages into a growing list and publishes a copy, flagging refresh or load-more
 * meanwhile.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun FollowerViewModel.loadDataCoroutine(isLoadMore: Boolean) {
    _uiStateFlowSource.update { it.copy(isRefreshing = !isLoadMore, isLoading = isLoadMore) }

    // A refresh restarts at page 1 and discards earlier pages.
    if (!isLoadMore) {
        currentPage = 1
        allFollowers.clear()
    }

    val newFollowers = UserRepo.fetchFenSiList(currentPage).orEmpty()

    // An empty page keeps currentPage, so the next load requests it again.
    if (newFollowers.isNotEmpty()) {
        allFollowers.addAll(newFollowers)
        currentPage++
    }

    _fansFlowSource.emit(allFollowers.toMutableList())
    _uiStateFlowSource.update { it.copy(isRefreshing = false, isLoading = false) }
}
