package com.tb.live.repo

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

object MessageRepository {

    fun sendMediaMessage(
        message: Message
    ) = callbackFlow<Triple<Message, Int, Message>> {
        logger.d(
            "Send message flow start: ${message.objectName} - ${String(message.content.encode())}"
        )

        // Lets expansion data be attached to this message.
        message.canIncludeExpansion = true
        RongIMClient.getInstance().sendMediaMessage(
            message ,
            null ,
            null ,
            SendMediaMessageCallback(channel = this))
        // Keeps the flow open until the callback closes the channel or the collector cancels.
        // Without it, callbackFlow fails at runtime.
        awaitClose()
    }

    fun sendMessage(
        message: Message ,
        needAtAll:Boolean = false
    ) = callbackFlow<Triple<Message, Int, Message>> {
        logger.d(
            "Send message flow start: ${message.objectName} - ${String(message.content.encode())}"
        )

        message.canIncludeExpansion = true
        if (needAtAll) {
            // Type ALL with an empty user list mentions every member of the conversation.
            val mentionedinfo = MentionedInfo(MentionedInfo.MentionedType.ALL, emptyList(), null)
            message.content.mentionedInfo = mentionedinfo
        }

        RongIMClient.getInstance().sendMessage(
            message ,
            null ,
            null ,
            SendMessageCallback(channel = this))
        awaitClose()
    }

    /**
     * Reports the send to UserRepository, keyed by the message's target id.
     */
    internal suspend fun notifySendSuccess(message: Message) {
        UserRepository.onMessageSent(message.targetId)
    }
}
