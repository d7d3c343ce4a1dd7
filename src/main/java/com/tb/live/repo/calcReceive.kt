/*
 * Records an incoming message from another user: when ReceiveChatStore reports a zero send count
 * for its sender, a chat row is inserted on the store's dispatcher.
 */
package com.tb.live.repo

import io.rong.imlib.model.Message
import kotlinx.coroutines.withContext
import session.SessionHolder

internal suspend fun calcReceive(message: Message) {
    if (message.senderUserId == SessionHolder.getInstance().account.uid)
        return
    val senderId = message.senderUserId
    if (ReceiveMsgRepository.querySendCount(senderId) == 0) {
        val id = message.messageId
        val receiveId = SessionHolder.getInstance().account.uid
        withContext(ReceiveMsgRepository.dispatcher) {
            insertChat(senderId, receiveId, id)
        }
    }
}
