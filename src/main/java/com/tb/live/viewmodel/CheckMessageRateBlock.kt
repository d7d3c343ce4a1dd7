/*
 * Shows loading, emits the live service's message-rate check data as CheckEvent, then clears
 * loading; a throwing request skips both later steps.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabDailyModel.checkMessageRateBlock() {
    state.update { it.copy(isLoading = true) }

    val result = com.tb.live.repo.liveService().checkMessageRate().data

    eventChannel.emit(CheckEvent(result))

    state.update { it.copy(isLoading = false) }
}
