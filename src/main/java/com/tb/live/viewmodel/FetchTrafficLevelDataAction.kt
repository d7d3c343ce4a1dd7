/*
 * Loads traffic level data from UserRepo, setting isLoading before the fetch and clearing it when
 * the result is stored.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun TrafficLevelViewModel.fetchTrafficLevelDataAction() {
    mutableState.update {
        it.copy(isLoading = true)
    }
    val data = UserRepo.fetchTrafficLevelData()
    mutableState.update {
        it.copy(isLoading = false, data = data)
    }
}
