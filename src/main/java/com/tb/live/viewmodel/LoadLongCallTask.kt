/*
 * Fetches long-call task info with argument 2; a thrown error is reported and yields null, and
 * absent data also yields null.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.LongCallTaskBean
import app.error.ErrorReporter

internal suspend fun loadLongCallTask(): LongCallTaskBean? {
    return runCatching {
        com.tb.live.repo.liveService().getLongCallTaskInfo(2).data
    }.onFailure {
        ErrorReporter.report(it)
    }.getOrNull()
}
