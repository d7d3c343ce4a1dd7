/*
 * fetchWeekData steps of LevelViewModel: the work block loads this week's data into the state;
 * the error block, which has no view model, only reports.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun LevelViewModel.fetchWeekDataBlock() {
    val weekData = UserRepo.fetchWeekData()
    _state.update { it.copy(weekData = weekData) }
}

internal suspend fun fetchWeekDataError(e: Throwable) {
    ErrorReporter.report(e)
}
