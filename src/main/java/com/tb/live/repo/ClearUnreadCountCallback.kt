/*
 * Completes a suspended clear-unread request from the Rong IM operation callback. It resumes with
 * true on success and throws IMException on error.
 */
package com.tb.live.repo

import com.tb.live.im.IMException
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ClearUnreadCountCallback(
    private val timestamp: Long,
    private val conversationType: Conversation.ConversationType,
    private val targetId: String,
    private val continuation: CancellableContinuation<Boolean>
) : RongIMClient.OperationCallback() {

    override fun onSuccess() {
        logger.d("Clear unread count [$conversationType - $targetId - $timestamp] success")
        // The caller is resumed before the read-status sync, so it does not wait for that sync.
        // runCatching keeps any exception from the sync call away from the already-resumed result.
        continuation.resume(true)
        runCatching {
            RongIMClient.getInstance().syncConversationReadStatus(conversationType, targetId, timestamp, null)
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        logger.d("Clear unread count [$conversationType - $targetId - $timestamp] error: $errorCode")
        continuation.resumeWithException(IMException(errorCode))
    }
}
