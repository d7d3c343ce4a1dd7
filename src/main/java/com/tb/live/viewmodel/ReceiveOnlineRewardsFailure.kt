/*
 * Clears isLoading and reports a failed online-task claim as ReceiveSingleResult(false).
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabDailyModel.receiveOnlineRewardsFailure() {
    state.update { it.copy(isLoading = false) }
    eventChannel.emit(ReceiveSingleResult(false))
}
