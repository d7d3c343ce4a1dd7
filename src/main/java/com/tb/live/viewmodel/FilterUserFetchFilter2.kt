/*
 * Handles a failed filter-list load: reports the error, emits an empty list if page 1 failed, and
 * ends loading.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun FilterUserViewModel.filterUserFetchFilter2(page: Int, e: Throwable) {
    ErrorReporter.report(e)
    if (page == 1) {
        items = emptyList()
        events.emit(FilterListEvent(items))
    }
    while (true) {
        val old = loadingState.value
        val new = FilterLoadingUiState(false)
        if (loadingState.compareAndSet(old, new)) break
    }
}
