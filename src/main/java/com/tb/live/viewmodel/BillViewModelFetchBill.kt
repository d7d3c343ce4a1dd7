package com.tb.live.viewmodel

import com.tb.live.bean.CoinBody
import com.tb.live.repo.UserRepoCalls
import kotlinx.coroutines.flow.update

private suspend fun BillViewModel.fetchBillData(billType: String, loadMore: Boolean) {
    if (loadMore) {
        // Load-more is skipped once the last page came back null or empty.
        if (!isFetching) return
        page++
    } else {
        billState.update { snapshot -> BillUiState(snapshot.bill, isLoading = true) }
        page = 1
    }
    val list = UserRepoCalls.fetchBill(CoinBody(page, mutableListOf(billType)))
    isFetching = !list.isNullOrEmpty()
    // Load-more appends to the current list; a fresh load replaces it.
    val updated = if (loadMore) billState.value.bill + list.orEmpty() else list.orEmpty()
    billState.update { snapshot ->
        BillUiState(updated.sortedWith(com.google.gson.internal.e(3)), isLoading = false)
    }
}
