package com.tb.live.repo

import com.tb.live.im.UiMessage
import io.rong.imlib.model.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ReceiveMsgRepository {
    /**
     * Every block below runs on IO, so callers may suspend from the main thread.
     */
    val dispatcher = Dispatchers.IO

    suspend fun calcReceive(message: Message): Unit = withContext(dispatcher) { calcReceiveBlock(message) }
    suspend fun deleteSendExceptDate(): Unit = withContext(dispatcher) { deleteSendExceptDateBlock() }
    suspend fun querySendCount(userId: String) = withContext(dispatcher) { querySendCountBlock(userId) }
    suspend fun queryTodaySendCount(userId: String, target: String) = withContext(dispatcher) { queryTodaySendCountBlock(userId, target) }

    /**
     * Reading the count and inserting are separate IO hops.
     */
    suspend fun calcSend(message: UiMessage, target: String) {
        val uid = A.j().account.uid
        val count = queryTodaySendCount(uid, target)
        // only the first three messages sent to a target today are recorded
        if (count < 3) {
            val id = message.data.messageId
            val currentUid = A.j().account.uid
            // The uid is read again after the count query, just before the insert.
            withContext(dispatcher) { insertChatBlock(currentUid, target, id) }
        }
    }
}
