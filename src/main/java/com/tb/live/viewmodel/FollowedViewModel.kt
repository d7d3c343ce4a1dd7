package com.tb.live.viewmodel

import com.tb.live.bean.UserInfoBean
import com.tb.live.repo.UserRepoCalls
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FollowedViewModel {
    
    val items = mutableListOf<UserInfoBean>()
    val stateFlow = MutableStateFlow(LoadingState())
    val eventFlow = MutableSharedFlow<List<UserInfoBean>>()

    private var page = 1

    suspend fun loadData(isLoadMore: Boolean) {
        try {
            // Exactly one flag is set; both are cleared after the try, even on failure.
            stateFlow.update { it.copy(isRefreshing = !isLoadMore, isLoading = isLoadMore) }
            if (!isLoadMore) {
                page = 1
                items.clear()
            }
            val list = UserRepoCalls.fetchFollowedUsers(page)
            if (list.isNotEmpty()) {
                items += list
                // An empty page leaves page unchanged, so it is requested again.
                page++
            }
            // Emits a copy, not the live list.
            eventFlow.emit(items.toMutableList())
        } catch (e: Throwable) {

        }
        stateFlow.update { it.copy(isRefreshing = false, isLoading = false) }
    }
}
