/*
 * Records sent chat messages in the chat_receive table. Each public wrapper moves a database
 * helper onto the IO dispatcher. calcSend counts today's rows for the current user and the target,
 * then inserts the message id only when that count is below three.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.LikeUidQueryCallable
import com.tb.live.ext.TimeFormatter
import com.tb.live.im.UiMessage
import io.rong.imlib.model.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ReceiveMsgRepository {
    /**
     * Every wrapper below switches to this dispatcher, so database work runs off the caller's
     * thread.
     */
    val dispatcher = Dispatchers.IO

    suspend fun calcReceive(message: Message): Unit = withContext(dispatcher) { com.tb.live.repo.calcReceive(message) }
    suspend fun deleteSendExceptDate(): Unit = withContext(dispatcher) { com.tb.live.repo.deleteSendExceptDate() }
    suspend fun querySendCount(userId: String) = withContext(dispatcher) { com.tb.live.repo.querySendCount(userId) }
    suspend fun queryTodaySendCount(userId: String, target: String) = withContext(dispatcher) { queryTodaySendCountBlock(userId, target) }

    suspend fun calcSend(message: UiMessage, target: String) {
        // This throws if no account context is set.
        val uid = com.tb.live.AccountContext.instance!!.account.uid
        val count = queryTodaySendCount(uid, target)
        // only the first three messages sent to a target today are recorded
        if (count < 3) {
            val id = message.data.messageId
            val currentUid = com.tb.live.AccountContext.instance!!.account.uid
            withContext(dispatcher) { insertChat(currentUid, target, id) }
        }
    }

    // 今天回话的次数: chat_receive rows of this sender and receiver dated today
    private suspend fun queryTodaySendCountBlock(senderId: String?, receiveId: String?): Int {
        // Only rows whose stored date string equals today's formatted day are counted, so the
        // limit starts over each day.
        val date = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        val dao = AppDatabaseHelper.db.chatReceiveDao()
        // The second argument, 3, is the number of bind slots, and binding indices start at 1.
        val query = RoomSQLiteQuery.acquire("select count(*) from chat_receive where senderId=? and receiveId=? and date=?", 3)
        if (senderId == null) query.bindNull(1) else query.bindString(1, senderId)
        if (receiveId == null) query.bindNull(2) else query.bindString(2, receiveId)
        query.bindString(3, date)
        // The query runs without a transaction, and its single count result is cast to Int.
        return CoroutinesRoom.execute(dao.database, false, DBUtil.createCancellationSignal()!!, LikeUidQueryCallable(12, dao, query)) as Int
    }
}
