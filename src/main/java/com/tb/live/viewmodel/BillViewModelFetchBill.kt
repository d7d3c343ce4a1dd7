/*
 * Fetches one page of bills of one type, either restarting at page one or appending the next page,
 * then stores the merged list sorted newest first.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.CoinBody
import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun BillViewModel.fetchBillData(billType: String, loadMore: Boolean) {
    if (loadMore) {
        // An empty or null previous page cleared isFetching, so load-more stops here.
        if (!isFetching) return
        pageNumber++
    } else {
        billState.update { snapshot -> BillUiState(bill = snapshot.bill, isLoading = true) }
        pageNumber = 1
    }
    val list = try {
        UserRepo.fetchBill(CoinBody(pageNumber, mutableListOf(billType)))
    } catch (e: Exception) {
        // Rolls back the page so a retry requests the same page again.
        if (loadMore) pageNumber--
        throw e
    }
    isFetching = !list.isNullOrEmpty()
    val updated = if (loadMore) billState.value.bill + list.orEmpty() else list.orEmpty()
    billState.update { snapshot ->
        // Newest bill first.
        BillUiState(bill = updated.sortedWith(compareByDescending { it.time }), isLoading = false)
    }
}
