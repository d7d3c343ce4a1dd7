/*
 * Turns the IM SDK's media send callbacks into emissions on the producer scope of
 * MessageRepository.sendMediaMessage's callbackFlow. Every stage except progress sends the message
 * to the scope. Cancel and success then close the flow normally. An error instead cancels it with
 * an IMException as the cause, so a collector calling last() gets either the final message or a
 * failure.
 */
package com.tb.live.repo

import com.tb.live.im.IMException
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class SendMediaMessageCallback(
    private val scope: ProducerScope<Message>
) : IRongCallback.ISendMediaMessageCallback {

    override fun onAttached(message: Message) {
        MessageRepository.logger.d("Send message attached: ${message.messageId}")
        // The attached message is usually the first emission, before the upload finishes.
        scope.trySend(message)
    }

    override fun onCanceled(message: Message) {
        MessageRepository.logger.w("Send message canceled: ${message.messageId}")
        scope.run {
            trySend(message)
            close()
        }
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        MessageRepository.logger.e("Send message error: $errorCode - ${String(message.content.encode())}")
        scope.run {
            // The message is sent before the scope is cancelled, because a cancelled channel no
            // longer accepts elements.
            trySend(message)
            cancel(errorCode.message, IMException(errorCode))
        }
    }

    /**
     * Progress is only logged, so collectors never see upload percentages.
     */
    override fun onProgress(message: Message, progress: Int) {
        MessageRepository.logger.d("Send message progress: $progress - ${message.messageId}")
    }

    override fun onSuccess(message: Message) {
        MessageRepository.logger.d("Send message success: ${message.objectName} - ${String(message.content.encode())}")
        scope.run {
            trySend(message)
            // close() lets awaitClose in sendMediaMessage return, which ends the flow.
            close()
        }
    }
}
