/*
 * Posts the online-task claim, reporting any thrown error and wrapping it in a Result.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun claimOnlineRewards() = runCatching {
    com.tb.live.repo.liveService().postOnlineTask()
}.onFailure {
    ErrorReporter.report(it)
}
