/*
 * Emits rank data for a type, reusing the cached currentRank or previousRank when one is present.
 * Otherwise it sets loading, fetches from the live API, clears loading, caches the result and
 * emits it.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.NewRank
import kotlinx.coroutines.flow.update
import session.SessionHolder

private suspend fun EarningsViewModel.fetchRank(type: Int) {
    // Type 0 maps to currentRank and DayRank, and type 1 to previousRank and WeekRank. Any other
    // type always fetches and overwrites previousRank.
    if (type == 0 && currentRank != null) {
        eventBus.emit(DayRank(currentRank!!))
        return
    }

    if (type == 1 && previousRank != null) {
        eventBus.emit(WeekRank(previousRank!!))
        return
    }

    onFetchRankInit()
    val result = SessionHolder.getLiveApi().getNewRank(type).data
    onFetchRankSuccess(result, type)
}

/**
 * 初始化中
 */
private fun EarningsViewModel.onFetchRankInit() {

    mutableState.update {
        it.copy(
            loading = true
        )
    }
}

/**
 * 请求结果
 */
private suspend fun EarningsViewModel.onFetchRankSuccess(result: NewRank, type: Int) {

    // Loading is cleared before the event is emitted.
    mutableState.update {
        it.copy(
            loading = false
        )
    }

    if (type == 0) {
        currentRank = result
        eventBus.emit(DayRank(result))
    } else {
        previousRank = result
        eventBus.emit(WeekRank(result))
    }
}
