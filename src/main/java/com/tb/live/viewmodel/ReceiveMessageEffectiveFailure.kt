/*
 * Clears isLoading and reports a failed valid-chat claim as ReceiveSingleResult(false).
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabDailyModel.receiveMessageEffectiveFailure() {
    state.update { it.copy(isLoading = false) }
    eventChannel.emit(ReceiveSingleResult(false))
}
