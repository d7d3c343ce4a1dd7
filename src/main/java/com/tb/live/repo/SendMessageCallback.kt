/*
 * Does the same job for MessageRepository.sendMessage with plain messages. Attach emits the
 * message. An error emits it and then cancels the scope with an IMException. Success emits it,
 * closes the flow and then records the send for the target user.
 */
package com.tb.live.repo

import com.tb.live.LiveApplication
import com.tb.live.ext.launchSafely
import com.tb.live.im.IMException
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class SendMessageCallback(
    private val scope: ProducerScope<Message>
) : IRongCallback.ISendMessageCallback {

    override fun onAttached(message: Message) {
        MessageRepository.logger.d("Send message attached: ${message.messageId}")
        scope.trySend(message)
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        MessageRepository.logger.e("Send message error: $errorCode - ${String(message.content.encode())}")
        scope.run {
            trySend(message)
            cancel(errorCode.message, IMException(errorCode))
        }
    }

    override fun onSuccess(message: Message) {
        MessageRepository.logger.d("Send message success: ${message.objectName} - ${String(message.content.encode())}")
        scope.run {
            trySend(message)
            close()
        }
        // This runs in the application scope because the flow's own scope has just been closed and
        // could not host it.
        LiveApplication.appScope.launchSafely {
            MessageRepository.notifySendSuccess(message)
        }
    }
}
