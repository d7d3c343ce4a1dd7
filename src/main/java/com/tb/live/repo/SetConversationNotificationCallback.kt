/*
 * Reports whether setting a conversation's push notification level succeeded by resuming a
 * suspended coroutine with true or false.
 */
package com.tb.live.repo

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SetConversationNotificationCallback(
    private val conversationType: Conversation.ConversationType,
    private val targetId: String,
    private val level: IRongCoreEnum.PushNotificationLevel,
    private val continuation: CancellableContinuation<Boolean>
) : IRongCoreCallback.OperationCallback() {

    /**
     * level is kept only for this log line, and the callback reports no level back.
     */
    override fun onSuccess() {
        logger.d("Set conversation [$conversationType-$targetId] notification success: $level")
        continuation.resume(true)
    }

    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
        logger.e("Set conversation [$conversationType-$targetId] notification error: $coreErrorCode")
        // Errors resume with false instead of throwing, so the caller never sees the core error
        // code.
        continuation.resume(false)
    }
}
