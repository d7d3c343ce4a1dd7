/*
 * Posts the online-task claim while loading is shown; the response data is discarded, and
 * returning without throwing counts as success.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabDailyModel.receiveOnlineRewardsBlock() {
    state.update { it.copy(isLoading = true) }

    com.tb.live.repo.liveService().postOnlineTask().data

    state.update { it.copy(isLoading = false) }
    eventChannel.emit(ReceiveSingleResult(true))
}
