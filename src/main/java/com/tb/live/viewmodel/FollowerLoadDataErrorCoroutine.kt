/*
 * Clears the refresh and load-more flags when loading follower data fails.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal fun FollowerViewModel.loadDataErrorCoroutine(throwable: Throwable) {
    _uiStateFlowSource.update { it.copy(isRefreshing = false, isLoading = false) }
}
