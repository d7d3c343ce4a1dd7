/*
 * Clears isLoading after a failed message-rate check, and emits no event.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabDailyModel.checkMessageRateFailure() {
    state.update { it.copy(isLoading = false) }
}
