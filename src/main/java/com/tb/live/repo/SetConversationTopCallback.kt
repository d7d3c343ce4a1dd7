/*
 * Completes a suspended set-top request from the Rong IM callback. On failure it throws
 * IMException carrying the error code.
 */
package com.tb.live.repo

import com.tb.live.im.IMException
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SetConversationTopCallback(
    private val conversationType: Conversation.ConversationType,
    private val targetId: String,
    private val continuation: CancellableContinuation<Boolean>
) : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(result: Boolean) {
        logger.d("Set conversation [$conversationType-$targetId] top success")
        // The caller receives the SDK's own Boolean result, so false can arrive without an
        // exception.
        continuation.resume(result)
    }

    override fun onError(e: RongIMClient.ErrorCode) {
        logger.e("Set conversation [$conversationType-$targetId] top error: $e")
        continuation.resumeWithException(IMException(e))
    }
}
