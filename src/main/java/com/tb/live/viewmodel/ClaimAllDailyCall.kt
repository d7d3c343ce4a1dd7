/*
 * Claims one daily-call stage by its tag, reports any thrown error, and returns the outcome
 * wrapped in a Result.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.DailyCallBody
import com.tb.live.bean.StageTask
import app.error.ErrorReporter

internal suspend fun claimDailyCall(stageTask: StageTask) = runCatching {
    val body = DailyCallBody(stageTask.tag)
    com.tb.live.repo.liveService().submitDailyCallTask(body)
}.onFailure {
    ErrorReporter.report(it)
}
