/*
 * Adapts IRongCoreCallback's result callback for remote messages to a suspending caller: onSuccess
 * resumes the continuation with the fetched list, and onError logs the request and resumes it with
 * an IMCoreException carrying the error code.
 */
package com.tb.live.repo

import com.tb.live.im.IMCoreException
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the remote messages of a conversation, or with an [IMCoreException] on error.
 */
class RemoteMessagesCallback(
    @JvmField val sinceTime: Long,
    @JvmField val conversationType: Conversation.ConversationType,
    @JvmField val targetId: String,
    @JvmField val continuation: CancellableContinuation<List<Message>>,
) : IRongCoreCallback.ResultCallback<List<Message>>() {
    override fun onError(e: IRongCoreEnum.CoreErrorCode) {
        // Logged at error level, unlike the local fetch's debug log, with sinceTime identifying
        // the request.
        logger.e("Fetch remote messages [$conversationType - $targetId - $sinceTime] error: $e")
        continuation.resumeWithException(IMCoreException(e))
    }

    override fun onSuccess(t: List<Message>) {
        // The list is handed to the suspended caller unchanged.
        continuation.resume(t)
    }
}
