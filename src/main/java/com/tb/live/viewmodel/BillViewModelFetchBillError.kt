/*
 * Clears the bill loading flag while keeping the current list, then reports the error.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

internal suspend fun BillViewModel.onFetchBillError(e: Throwable) {
    billState.update { snapshot -> BillUiState(bill = snapshot.bill, isLoading = false) }
    ErrorReporter.report(e)
}
