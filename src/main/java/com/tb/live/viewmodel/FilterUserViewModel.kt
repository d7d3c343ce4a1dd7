/*
 * View model of a filtered user list tab: loads the list page by page (FilterUserFetchFilter1/2)
 * and calls a user out (FilterUserCallVideo1/2), exposing the loading flag, the calling flag and
 * the list and call events.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.bean.UserInfoBean
import com.tb.live.ext.safeLaunchInViewModelWithError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class FilterUserViewModel : ViewModel() {
    internal val loadingState = MutableStateFlow(FilterLoadingUiState(false))
    val isLoading = loadingState.asStateFlow()

    internal val callState = MutableStateFlow(FilterCallUiState(false))

    internal val events = MutableSharedFlow<ViewModelCallback>()
    val uiEvent = events.asSharedFlow()

    // Users loaded so far; page 1 replaces it and later pages append.
    internal var items: List<UserInfoBean> = emptyList()

    fun load(page: Int, type: String) {
        safeLaunchInViewModelWithError({ filterUserFetchFilter1(page, type) }, { filterUserFetchFilter2(page, it) })
    }

    fun callUser(user: UserInfoBean) {
        safeLaunchInViewModelWithError({ filterUserCallVideo1(user) }, { filterUserCallVideo2(it) })
    }
}
