/*
 * Fetches the message-rate task; a thrown error, a null response or null data each yield null, and
 * only the thrown error is reported.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.MessageRateTask
import app.error.ErrorReporter

internal suspend fun loadMessageRateTask(): MessageRateTask? {
    return runCatching {
        com.tb.live.repo.liveService().getMessageRateTask()?.data
    }.onFailure {
        ErrorReporter.report(it)
    }.getOrNull()
}
