package com.tb.live.repo

import com.tb.live.utils.Logger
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
                LocalMessageCallback(it, type, targetId, oldestMessageId)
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

    @JvmStatic
    fun sendMediaMessage(message: Message): Flow<Message> = callbackFlow {
        RongIMClient.getInstance().sendMediaMessage(message, null, null, SendMediaMessageCallback(this))
        awaitClose()
    }

    @JvmStatic
    suspend fun updateMessageExpansion(
        message: Message,
        expansion: HashMap<String, String>
    ) = suspendCancellableCoroutine<Unit> {
        RongIMClient.getInstance().updateMessageExpansion(
            expansion,
            message.uId,
            ExpansionCallback(message, expansion, it)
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
                RemoteMessageCallback(
                    sentTime,
                    type,
                    targetId,
                    it
                ))
    }

}
