/*
 * Keeps a paged list of followed users: loadData restarts at page 1 or appends the next UserRepo
 * page, emits a copy of the whole list on eventFlow, and flags refresh or load-more on stateFlow
 * meanwhile.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tb.live.bean.UserInfoBean
import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FollowedViewModel : ViewModel() {
    
    val items = mutableListOf<UserInfoBean>()
    val stateFlow = MutableStateFlow(FollowLoadingState(false, false, false))
    val eventFlow = MutableSharedFlow<List<UserInfoBean>>()

    /**
     * Next page to request; it advances only after a non-empty page, so an empty result retries
     * the same page.
     */
    internal var page = 1

    /** The loading state as the fragment collects it. */
    val uiState: Flow<Any> get() = stateFlow

    /** The listed users as the fragment collects them. */
    val dataEvent: Flow<List<UserInfoBean>> get() = eventFlow

    fun loadMore() = loadData(true)

    fun loadData(isLoadMore: Boolean) = viewModelScope.launch {
        try {
            stateFlow.update { it.copy(isRefreshing = !isLoadMore, isLoading = isLoadMore) }
            if (!isLoadMore) {
                page = 1
                items.clear()
            }
            val list = UserRepo.fetchFollowedUsers(page).orEmpty()
            if (list.isNotEmpty()) {
                items += list
                page++
            }
            // Emits a copy, so collectors don't hold the list that later pages change.
            eventFlow.emit(items.toMutableList())
        } catch (e: Throwable) {

        }
        // Runs after a failure too, clearing both flags.
        stateFlow.update { it.copy(isRefreshing = false, isLoading = false) }
    }
}
