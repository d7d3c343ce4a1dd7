package com.tb.live.viewmodel

import com.tb.live.bean.LongCallTaskBean
import app.error.ErrorReporter

/**
 * Null on failure or missing data; the error is reported first.
 */
internal suspend fun loadLongCallTask(): LongCallTaskBean? {
    return runCatching {
        kotlin.collections.A.E().getLongCallTaskInfo(2).data
    }.onFailure {
        ErrorReporter.report(it)
    }.getOrNull()
}
