/*
 * Batch-claim failure counterpart: clears loading and emits ReceiveBatchResult(false).
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabNewModel.onReceiveAllLevelUpRewardsFailed() {
    mutableStateFlow.update { it.copy(isLoading = false) }
    eventFlow.emit(ReceiveBatchResult(false))
}
