/*
 * The load bodies of the profile work-data tabs (ProfileDailyViewModel and ProfileTopStarViewModel,
 * both Java): each fetches its match brief and hands it to the tab as a one-off event; failures
 * are only reported.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import com.tb.live.repo.MatchV3Repository
import com.tb.live.repo.matchApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** Daily tab: refreshes the shared match brief (work time and targets) and emits it. */
internal suspend fun loadDailyWorkData(events: MutableSharedFlow<Any>) {
    MatchV3Repository.refreshOuterData()
    events.emit(WorkDateEvent(MatchV3Repository.outerDataFlow.value))
}

/** Top-star tab: fetches the peak-time match brief and emits it. */
internal suspend fun loadTopStarWorkData(events: MutableSharedFlow<Any>) {
    val data = matchApi().getPeakMatchBrief(1).data ?: return
    events.emit(WorkDateEvent2(data))
}

internal fun reportWorkDataError(e: Throwable) = ErrorReporter.report(e)
