package com.tb.live.repo

import com.tb.live.db.model.ReceiveMsg
import com.tb.live.ext.TimeFormatter
import database.AppDatabase2
import io.rong.imlib.model.Message
import kotlin.collections.A
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ReceiveMsgRepository {

    private val dispatcher = Dispatchers.IO

    // 收到消息时 记录对方第一次回话
    suspend fun calcReceive(message: Message) {
        withContext(dispatcher) {
            // 判断是不是我自己
            if (message.senderUserId == A.j().a.uid) return@withContext
            val other = message.senderUserId
            // Only the first message from a sender is recorded; once any row exists for that
            // sender, later messages add nothing until those rows are removed.
            querySendCount(other).let { count ->
                // 我们之间一次都没有发生回话
                if (count == 0) {
                    insertChat(other, A.j().a.uid, message.messageId)
                }
            }
        }
    }

    // 插入一个 发送
    private suspend fun insertChat(senderId: String, receiveId: String, messageId: Int) {
        withContext(dispatcher) {
            val now = System.currentTimeMillis()
            // This pattern must match the one in deleteSendExceptDate and queryTodaySendCount, or
            // stored dates will not compare equal.
            val date = TimeFormatter.formatWithPattern(now, "yyyy-MM-dd")
            // The id joins sender, receiver and message id, e.g. "u1-u2-42", so the same message
            // always yields the same id.
            val sendMsg = ReceiveMsg(
                senderId + "-" + receiveId + "-" + messageId,
                senderId,
                receiveId,
                date,
            )
            AppDatabase2.chatReceiveDao().insert(sendMsg)
        }
    }

    // 删除当前用户今天以外的记录
    suspend fun deleteSendExceptDate() {
        withContext(dispatcher) {
            val now = System.currentTimeMillis()
            val date = TimeFormatter.formatWithPattern(now, "yyyy-MM-dd")
            AppDatabase2.chatReceiveDao().deleteExceptDate(date, A.j().a.uid)
        }
    }

    // 和他回话的次数
    suspend fun querySendCount(uid: String): Int = withContext(dispatcher) {
        AppDatabase2.chatReceiveDao().queryReceiveCount(uid)
    }

    // 今天回话的次数
    suspend fun queryTodaySendCount(senderId: String?, receiveId: String?): Int = withContext(dispatcher) {
        val now = System.currentTimeMillis()
        val date = TimeFormatter.formatWithPattern(now, "yyyy-MM-dd")
        AppDatabase2.chatReceiveDao().queryReceiveCount(senderId, receiveId, date)
    }
}
