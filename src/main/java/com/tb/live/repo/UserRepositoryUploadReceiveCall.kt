/*
 * Reports a call to the server with the channel as call id, the current user as from, userId as
 * to, and the server clock time. It uses LiveCore.api directly without switching to ioDispatcher.
 */
package com.tb.live.repo

import com.tb.live.LiveApplication
import com.tb.live.LiveCore
import com.tb.live.entity.UploadCallingBody
import com.tb.live.utils.SeverTimeManager

suspend fun UserRepository.uploadReceiveCall(channel: String, userId: String) {
    val body = UploadCallingBody(
        call_id = channel,
        from = LiveApplication.getCurrentUserId().toString(),
        to = userId,
        calling_time = SeverTimeManager.getSeverTime()
    )
    body.signature()
    LiveCore.api.reportCall(body)
}
