package com.tb.live.viewmodel

import com.tb.live.entity.SensitiveBody

private suspend fun ShareDetailViewModel.reportSenWordsWork(body: SensitiveBody) {
    // Nothing is emitted and likeState is untouched; only the upload runs.
    A.E().uploadSensitiveWords(body = body)
}
