package com.tb.live.viewmodel

import app.error.ErrorReporter

/**
 * Errors are reported and returned in the Result, never rethrown.
 */
internal suspend fun claimMessageEffective() = runCatching {
    kotlin.collections.A.E().postValidChat()
}.onFailure {
    ErrorReporter.report(it)
}
