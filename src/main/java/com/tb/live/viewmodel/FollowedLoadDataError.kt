/*
 * Clears both the refresh and loading flags after a failed followed-users load, keeping the rest
 * of the state.
 */
package com.tb.live.viewmodel

internal suspend fun FollowedViewModel.followedLoadDataError() {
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
