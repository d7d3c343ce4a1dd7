/*
 * Fetches the online task; a thrown error is reported and yields null, and absent data also yields
 * null.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.OnlineTask
import app.error.ErrorReporter

internal suspend fun loadOnlineTask(): OnlineTask? {
    return runCatching {
        com.tb.live.repo.liveService().getOnlineTask().data
    }.onFailure {
        ErrorReporter.report(it)
    }.getOrNull()
}
