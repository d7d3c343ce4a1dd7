package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Clears the loading flag that claimAll set and tells the UI the claim failed.
 */
internal suspend fun TaskTabNewModel.onClaimAllFailed(e: Throwable) {
    mutableStateFlow.update { it.copy(isLoading = false) }
    eventFlow.emit(ClaimAllEvent(false))
}
