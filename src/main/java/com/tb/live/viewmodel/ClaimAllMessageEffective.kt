/*
 * Posts the valid-chat claim, reporting any thrown error and wrapping it in a Result.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun claimMessageEffective() = runCatching {
    com.tb.live.repo.liveService().postValidChat()
}.onFailure {
    ErrorReporter.report(it)
}
