/*
 * Fetches the valid-chat task; a thrown error is reported and yields null, and absent data also
 * yields null.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.MessageEffectiveTask
import app.error.ErrorReporter

internal suspend fun loadEffectiveMessageTask(): MessageEffectiveTask? {
    return runCatching {
        com.tb.live.repo.liveService().getValidChatTask().data
    }.onFailure {
        ErrorReporter.report(it)
    }.getOrNull()
}
