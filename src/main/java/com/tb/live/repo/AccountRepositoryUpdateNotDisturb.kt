package com.tb.live.repo

import com.tb.live.bean.BasicInfoBody
import kotlinx.coroutines.withContext

suspend fun AccountRepository.updateNotDisturb(notDisturb: Boolean) = withContext(dispatcher) {
    // Only notDisturb is set explicitly; every other field keeps its BasicInfoBody default value.
    mediaReviewApi.updateAnchorInfo(BasicInfoBody(notDisturb = notDisturb)).data
}
