package com.tb.live.repo

import com.tb.live.bean.BasicInfoBody
import kotlinx.coroutines.withContext

suspend fun AccountRepository.updateAccount(info: BasicInfoBody) = withContext(dispatcher) {
    // Sends the whole body and returns only the data field of the response.
    mediaReviewApi.updateAnchorInfo(info).data
}
