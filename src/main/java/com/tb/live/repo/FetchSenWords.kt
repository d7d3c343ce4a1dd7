/*
 * Fetches the sensitive-word configurations; the list may be null.
 */
package com.tb.live.repo

import com.tb.live.entity.SensitiveConfig

suspend fun fetchSenWords(): List<SensitiveConfig>? {
    val sensitiveWords = liveService().getSensitiveWords()
    return sensitiveWords.data
}
