package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Emits the same failed single result used by the individual receive paths.
 */
internal suspend fun TaskTabDailyModel.claimAllFailure() {
    state.update { it.copy(isLoading = false) }
    eventChannel.emit(ReceiveSingleResult(false))
}
