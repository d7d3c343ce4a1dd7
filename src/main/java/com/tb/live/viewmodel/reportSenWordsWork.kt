/*
 * Uploads the sensitive-words body through liveService, ignoring whatever that call returns.
 */
package com.tb.live.viewmodel

import com.tb.live.entity.SensitiveBody

internal suspend fun ShareDetailViewModel.reportSenWordsWork(body: SensitiveBody) {
    com.tb.live.repo.liveService().uploadSensitiveWords(detectText = body)
}
