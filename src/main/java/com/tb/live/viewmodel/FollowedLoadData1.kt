/*
 * Loads followed users page by page: a refresh resets to page 1 and clears items, a load-more
 * appends, and the state flags show which one is running.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo

internal suspend fun FollowedViewModel.followedLoadData1(isLoadMore: Boolean) {
    while (true) {
        val old = state.value
        val new = FollowLoadingState.withRefreshAndLoading(
            old,
            isRefreshing = !isLoadMore,
            isLoading = isLoadMore
        )
        if (state.compareAndSet(old, new)) break
    }

    if (!isLoadMore) {
        page = 1
        items.clear()
    }

    val newList = UserRepo.fetchFollowedUsers(page)

    // Page advances only on a non-empty result, so after an empty page the next load asks for the
    // same page number again.
    if (newList.isNotEmpty()) {
        items.addAll(newList)
        page++
    }

    events.emit(items.toMutableList())

    while (true) {
        val old = state.value
        val new = FollowLoadingState.withRefreshAndLoading(
            old,
            isRefreshing = false,
            isLoading = false
        )
        if (state.compareAndSet(old, new)) break
    }
}
