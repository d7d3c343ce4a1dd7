package com.tb.live.repo

import com.tb.live.bean.Gif
import com.tb.live.im.ImInitializer
import com.tb.live.im.message.GifMessage
import com.tb.live.utils.Logger
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import kotlinx.coroutines.flow.last
import kotlin.coroutines.resume
import com.tb.live.utils.getLogger
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

object MessageRepository {

    val logger: Logger = getLogger()

    // Reads the local history first and falls back to the server when nothing is stored locally.
    suspend fun fetchMessages(
        type: Conversation.ConversationType,
        targetId: String,
        targetMessage: Message? = null,
        count: Int
    ): List<Message> {
        val startTime = System.currentTimeMillis()
        // Without targetMessage, -1 is the local anchor id and 0L is the remote sentTime.
        val oldestMessageId = targetMessage?.messageId ?: -1
        val localMessages = suspendCancellableCoroutine<List<Message>> {
            RongIMClient.getInstance().getHistoryMessages(
                type,
                targetId,
                oldestMessageId,
                count,
                LocalMessagesCallback(it, type, targetId, oldestMessageId)
            )
        }
        // Only an empty local page falls back to the server; a partial local page is returned as
        // it is.
        if (localMessages.isNotEmpty()) {
            logger.d(
                "Fetch messages for local [$type - $targetId - $oldestMessageId] [${System.currentTimeMillis() - startTime}ms]: ${localMessages.size}"
            )
            // Both branches reverse the SDK's order before returning.
            return localMessages.reversed()
        }
        val remoteMessages = fetchRemoteMessages(
            type,
            targetId,
            targetMessage?.sentTime ?: 0L,
            count
        )
        logger.d(
            "Fetch messages for remote [$type - $targetId - $oldestMessageId] [${System.currentTimeMillis() - startTime}ms]: ${remoteMessages.size}"
        )
        return remoteMessages.reversed()
    }

    @JvmStatic
    fun sendMessage(
        message: Message,
        flag: Boolean = false
    ): Flow<Message> = callbackFlow {
        // Recall marks the sent message's expansion, which the IM service allows only on messages sent expandable.
        message.setCanIncludeExpansion(true)
        RongIMClient.getInstance().sendMessage(message, null, null, SendMessageCallback(this))
        // With flag false, the message is emitted right after the send call, so collectors may see
        // it before onAttached.
        if (!flag) {
            trySend(message)
        }
        // Keeps the flow open until the callback closes or cancels it. Nothing here withdraws the
        // SDK send when collection stops.
        awaitClose()
    }

    /**
     * Reports the send to UserRepository, keyed by the message's target id.
     */
    internal suspend fun notifySendSuccess(message: Message) {
        UserRepository.updateSentMsg(message.targetId)
    }

    @JvmStatic
    fun sendMediaMessage(message: Message): Flow<Message> = callbackFlow {
        RongIMClient.getInstance().sendMediaMessage(message, null, null, SendMediaMessageCallback(this))
        awaitClose()
    }

    @JvmStatic
    suspend fun updateMessageExpansion(
        message: Message,
        expansion: HashMap<String, String>
    ) = suspendCancellableCoroutine<Boolean> {
        RongIMClient.getInstance().updateMessageExpansion(
            expansion,
            message.uId,
            ExpansionUpdateCallback(message, expansion, it as kotlin.coroutines.Continuation<Any>)
        )
    }

    @JvmStatic
    suspend fun fetchRemoteMessages(
        type: Conversation.ConversationType,
        targetId: String,
        sentTime: Long,
        count: Int
    ): List<Message> = suspendCancellableCoroutine {
        RongCoreClient
            .getInstance()
            .getRemoteHistoryMessages(
                type,
                targetId,
                sentTime,
                count,
                RemoteMessagesCallback(
                    sentTime,
                    type,
                    targetId,
                    it
                ))
    }

    /** The messages received online or by the offline sync, as the IM dispatcher routes them. */
    val receivedMessages: Flow<Message>
        get() = ImInitializer.conversationListener.eventFlow

    /** Sends a failed message again (media through the uploading media path); gives the message in its final state, a failure throws. */
    suspend fun resendMessage(message: Message): Message =
        (if (message.content is io.rong.message.MediaMessageContent) sendMediaMessage(message) else sendMessage(message, true)).last()

    /** Sends a gif (its name, url and cover) to the conversation; gives the sent message. */
    suspend fun sendGif(type: Conversation.ConversationType, targetId: String, gif: Gif): Message =
        sendMessage(Message.obtain(targetId, type, GifMessage.obtain(gif.gifName, gif.gif, gif.cover)), true).last()

    /** Recalls a message by marking its expansion ext_status "recall"; gives the marked message. */
    suspend fun recallMessage(message: Message): Message {
        val expansion = hashMapOf("ext_status" to "recall")
        if (updateMessageExpansion(message, expansion)) {
            message.expansion = (message.expansion ?: hashMapOf()).apply { putAll(expansion) }
        }
        return message
    }

    /** The unread count of the conversation, 0 when it cannot be read. */
    suspend fun getUnreadCount(type: Conversation.ConversationType, targetId: String): Int =
        suspendCancellableCoroutine {
            RongCoreClient.getInstance().getUnreadCount(type, targetId, GetUnreadCountCallback(it))
        }

    /** Marks the conversation read up to now; an IM failure throws IMException. */
    suspend fun clearUnreadMessageCount(type: Conversation.ConversationType, targetId: String): Boolean {
        val timestamp = System.currentTimeMillis()
        return suspendCancellableCoroutine {
            RongIMClient.getInstance().clearMessagesUnreadStatus(
                type, targetId, timestamp, ClearUnreadCountCallback(timestamp, type, targetId, it)
            )
        }
    }

    /** Deletes one message from the local store; false when the IM store refuses. */
    suspend fun deleteLocalMessage(messageId: Long): Boolean = suspendCancellableCoroutine {
        RongCoreClient.getInstance().deleteMessages(intArrayOf(messageId.toInt()),
            object : IRongCoreCallback.ResultCallback<Boolean>() {
                override fun onSuccess(result: Boolean) = it.resume(result)

                override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                    logger.e("Delete message $messageId error: $e")
                    it.resume(false)
                }
            })
    }
}
