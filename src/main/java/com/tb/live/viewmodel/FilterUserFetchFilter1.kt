/*
 * Loads one page of the user filter list, showing the loading state only for the first page, and
 * emits the accumulated list.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepository

internal suspend fun FilterUserViewModel.filterUserFetchFilter1(page: Int, type: String) {
    if (page == 1) {
        while (true) {
            val old = loadingState.value
            val new = FilterLoadingUiState(true)
            if (loadingState.compareAndSet(old, new)) break
        }
    }

    val newItems = when (type) {
        "intimate" -> UserRepository.fetchIntimateUser(page, 10).orEmpty()
        else -> UserRepository.fetchFilterUsers(page, 10, type).orEmpty()
    }

    // Later pages append to the held list and page 1 replaces it, e.g. page 2 after 20 held items
    // emits 20 plus the new ones.
    items = if (page != 1) items + newItems else newItems
    events.emit(FilterListEvent(items))

    while (true) {
        val old = loadingState.value
        val new = FilterLoadingUiState(false)
        if (loadingState.compareAndSet(old, new)) break
    }
}
