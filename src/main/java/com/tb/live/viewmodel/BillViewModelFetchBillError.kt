package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

private suspend fun BillViewModel.onFetchBillError(e: Throwable) {
    // On failure keeps the existing bill list and only clears loading.
    billState.update { snapshot -> BillUiState(snapshot.bill, isLoading = false) }
    ErrorReporter.report(e)
}
