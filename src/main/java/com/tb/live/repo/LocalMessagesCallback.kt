/*
 * Adapts RongIMClient's callback-based fetch of local messages to a suspending caller: the waiting
 * continuation is resumed with the message list on success, or with an IMException wrapping the
 * error code on failure.
 */
package com.tb.live.repo

import com.tb.live.im.IMException
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the local messages of a conversation, or with an [IMException] on error.
 */
class LocalMessagesCallback(
    @JvmField val continuation: CancellableContinuation<List<Message>>,
    @JvmField val conversationType: Conversation.ConversationType,
    @JvmField val targetId: String,
    @JvmField val count: Int,
) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onError(e: RongIMClient.ErrorCode) {
        // The request's conversation type, target id and count are logged so a failure can be
        // traced.
        logger.d("Fetch local messages [$conversationType - $targetId - $count] error: $e")
        // Resuming a continuation a second time throws, so each callback may resume it only once.
        continuation.resumeWithException(IMException(e))
    }

    override fun onSuccess(list: List<Message>) {
        continuation.resume(list)
    }
}
