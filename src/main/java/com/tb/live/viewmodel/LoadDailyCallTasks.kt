/*
 * Fetches the daily-call stage tasks; a thrown error is reported and yields null, and absent data
 * also yields null.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.StageTask
import app.error.ErrorReporter

internal suspend fun loadDailyCallTasks(): List<StageTask>? {
    return runCatching {
        com.tb.live.repo.liveService().getDailyCallTasks().data
    }.onFailure {
        ErrorReporter.report(it)
    }.getOrNull()
}
