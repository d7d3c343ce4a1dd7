/*
 * Delivers a single Rong IM conversation lookup to a suspended coroutine. The result passes
 * through unchanged, and an error is thrown as IMException carrying the SDK error code.
 */
package com.tb.live.repo

import com.tb.live.im.IMException
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FetchConversationCallback(
    private val conversationType: Conversation.ConversationType,
    private val targetId: String,
    private val continuation: CancellableContinuation<Conversation?>
) : RongIMClient.ResultCallback<Conversation>() {

    override fun onSuccess(result: Conversation?) {
        logger.v("Fetch conversation [$conversationType-$targetId] success: ${result != null}")
        // A null result resumes the caller with null rather than an exception, so only onError
        // makes the call throw.
        continuation.resume(result)
    }

    override fun onError(e: RongIMClient.ErrorCode) {
        logger.e("Fetch conversation [$conversationType-$targetId] error: $e")
        continuation.resumeWithException(IMException(e))
    }
}
