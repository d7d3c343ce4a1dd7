/*
 * Completes a suspended conversation removal from the Rong IM callback and throws IMException on
 * error.
 */
package com.tb.live.repo

import livebus.LiveDataBus
import com.tb.live.im.IMException
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RemoveConversationCallback(
    private val conversationType: Conversation.ConversationType,
    private val targetId: String,
    private val continuation: CancellableContinuation<Boolean>
) : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(result: Boolean) {
        logger.d("Remove conversation [$conversationType-$targetId] success")
        // On success, true is posted under "key_notice_refresh_unread" before the caller resumes,
        // whatever Boolean the SDK returned, so observers of that key are signalled.
        LiveDataBus.with(Boolean::class.java, "key_notice_refresh_unread").postValue(true)
        continuation.resume(result)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        logger.e("Remove conversation [$conversationType-$targetId] error: $errorCode")
        continuation.resumeWithException(IMException(errorCode))
    }
}
