package com.tb.live.repo

import kotlinx.coroutines.withContext

suspend fun AccountRepository.submitAppeal(channelId: String, text: String) = withContext(dispatcher) {
    // The channel id and appeal text are sent as "channel_id" and "appeal_text" fields.
    mediaReviewApi.submitRtcData(hashMapOf("channel_id" to channelId, "appeal_text" to text))
}
