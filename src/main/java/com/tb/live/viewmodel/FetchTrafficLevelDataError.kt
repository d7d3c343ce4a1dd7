/*
 * Clears the loading flag on the view model state, then passes the throwable to report.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update
import app.error.report

internal suspend fun TrafficLevelViewModel.fetchTrafficLevelDataError(throwable: Throwable) {
    mutableState.update {
        it.copy(isLoading = false)
    }
    throwable.report()
}
