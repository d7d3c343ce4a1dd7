/*
 * Marks the view model's state as loading, fetches traffic level data from the repository, then
 * stores it and clears the flag; the failure path clears the flag and reports the error.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import com.tb.live.bean.TrafficLevelData
import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun TrafficLevelViewModel.fetchTrafficLevelDataLoad() {
    mutableState.update {
        it.copy(isLoading = true)
    }
    // A throw here skips the next update and leaves isLoading true; fetchTrafficLevelDataFailed
    // clears it.
    val trafficLevelData: TrafficLevelData = UserRepo.fetchTrafficLevelData()
    mutableState.update {
        it.copy(isLoading = false, data = trafficLevelData)
    }
}

internal suspend fun TrafficLevelViewModel.fetchTrafficLevelDataFailed(e: Throwable) {
    mutableState.update {
        it.copy(isLoading = false)
    }
    ErrorReporter.report(e)
}
