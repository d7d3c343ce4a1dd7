package com.tb.live.viewmodel

import app.error.ErrorReporter

/**
 * Keeping failure inside the Result stops one claim cancelling sibling claims.
 */
internal suspend fun claimOnlineRewards() = runCatching {
    kotlin.collections.A.E().postOnlineTask()
}.onFailure {
    ErrorReporter.report(it)
}
