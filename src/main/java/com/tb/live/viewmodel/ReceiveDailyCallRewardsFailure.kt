/*
 * Clears isLoading and reports a failed daily-call claim as ReceiveSingleResult(false).
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabDailyModel.receiveDailyCallRewardsFailure() {
    state.update { it.copy(isLoading = false) }
    eventChannel.emit(ReceiveSingleResult(false))
}
