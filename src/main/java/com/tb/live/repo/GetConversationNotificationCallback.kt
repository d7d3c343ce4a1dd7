/*
 * Resolves a conversation's push notification level for a suspended coroutine through the
 * IRongCore callback API. Errors are raised as IMCoreException wrapping the core error code,
 * whereas the RongIMClient callbacks here raise IMException.
 */
package com.tb.live.repo

import com.tb.live.im.IMCoreException
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetConversationNotificationCallback(
    private val conversationType: Conversation.ConversationType,
    private val targetId: String,
    private val continuation: CancellableContinuation<IRongCoreEnum.PushNotificationLevel?>
) : IRongCoreCallback.ResultCallback<IRongCoreEnum.PushNotificationLevel>() {

    /**
     * The continuation is typed nullable, but this callback resumes it only with the non-null
     * level the SDK supplies.
     */
    override fun onSuccess(result: IRongCoreEnum.PushNotificationLevel) {
        logger.d("Get conversation [$conversationType-$targetId] notification success: $result")
        continuation.resume(result)
    }

    override fun onError(e: IRongCoreEnum.CoreErrorCode) {
        logger.e("Get conversation [$conversationType-$targetId] notification error: $e")
        continuation.resumeWithException(IMCoreException(e))
    }
}
