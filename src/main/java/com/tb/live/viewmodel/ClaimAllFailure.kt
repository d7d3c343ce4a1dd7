/*
 * Failure handlers for claim-all: each clears the loading flag, then emits a false result event,
 * ReceiveAllResult for the new-tasks model and ReceiveSingleResult for the daily model.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabNewModel.onClaimAllFailed(e: Throwable) {
    mutableStateFlow.update { it.copy(isLoading = false) }
    eventFlow.emit(ReceiveAllResult(false))
}

internal suspend fun TaskTabDailyModel.claimAllFailure() {
    state.update { it.copy(isLoading = false) }
    eventChannel.emit(ReceiveSingleResult(false))
}
