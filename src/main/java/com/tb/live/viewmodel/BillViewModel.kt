package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BillViewModel : ViewModel() {
    /**
     * Starts idle with an empty bill list until the first fetch.
     */
    internal val billState = MutableStateFlow(BillUiState(false, listOf()))
    val billFlow = billState.asStateFlow()

    internal var pageNumber = 1
    internal var isFetching = false
    /**
     * Each call starts one launch in the ViewModel; failures go to fetchBillError rather than the
     * caller.
     */
    fun fetchBill(billType: String, isRefresh: Boolean) {
        // The flag is the load-more flag its callers pass (BillScrollListener: true at the list's end).
        safeLaunchInViewModelWithError({ fetchBillData(billType, isRefresh) },
            { onFetchBillError(it) })
    }
}
