/*
 * Delivers a Rong IM conversation list for the given types and timestamp to a suspended coroutine,
 * or throws IMException on error. Unlike onSuccess, onError checks that the continuation is still
 * active before resuming it, and otherwise only logs its state.
 */
package com.tb.live.repo

import com.tb.live.im.IMException
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FetchConversationsCallback(
    private val conversationTypes: Array<out Conversation.ConversationType>,
    private val timestamp: Long,
    private val continuation: CancellableContinuation<List<Conversation>>
) : RongIMClient.ResultCallback<List<Conversation>>() {

    override fun onSuccess(result: List<Conversation>) {
        // The array is copied to a list so the log shows its elements, because an array's own
        // toString prints only its type and hash.
        val list = conversationTypes.toList()
        logger.v("Fetch conversations [${list} - $timestamp] success: ${result.size}")
        continuation.resume(result)
    }

    override fun onError(e: RongIMClient.ErrorCode) {
        logger.e("Fetch conversations [${conversationTypes.toList()} - $timestamp] error: $e")
        // A completed or cancelled continuation must not be resumed again
        if (continuation.isActive) {
            continuation.resumeWithException(IMException(e))
        } else {
            logger.e("The current coroutine cannot be resumed: isCompleted-${continuation.isCompleted} isCancelled-${continuation.isCancelled}")
        }
    }
}
