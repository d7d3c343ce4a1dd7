/*
 * Clears isContentLoading after a content load fails, and leaves isLoading unchanged.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabDailyModel.loadFailure() {
    state.update { it.copy(isContentLoading = false) }
}
