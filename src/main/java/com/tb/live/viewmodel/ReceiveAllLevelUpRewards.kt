/*
 * Claims all level-up rewards with one request, showing loading around it and emitting a success
 * event once it returns.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabNewModel.receiveAllLevelUpRewards() {
    mutableStateFlow.update { it.copy(isLoading = true) }
    com.tb.live.repo.liveService().postLevelUpTask().data
    mutableStateFlow.update { it.copy(isLoading = false) }
    eventFlow.emit(ReceiveBatchResult(true))
}
