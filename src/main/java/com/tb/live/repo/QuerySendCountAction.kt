/*
 * Counts the chat_send rows sent by the session user by running a raw count query through
 * LikeUidQueryCallable with 15, outside a transaction and with a cancellation signal.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.tb.live.db.dao.LikeUidQueryCallable
import session.SessionHolder
import com.tb.live.db.AppDatabaseHelper

internal class QuerySendCountAction {

    // Falls back to 0 when the count query fails.
    suspend operator fun invoke(): Int = runCatching {
        val dao = AppDatabaseHelper.db.chatReceiveDao()
        val uid = SessionHolder.userSession().account.uid
        val query = RoomSQLiteQuery.acquire("select count(*) from chat_send where senderId=?", 1)
        // A null uid is bound as SQL NULL, and senderId=NULL never matches, so the count is 0.
        if (uid == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, uid)
        }
        val signal = DBUtil.createCancellationSignal()!!
        (CoroutinesRoom.execute(dao.database, false, signal, LikeUidQueryCallable(15, dao, query)) as Number).toInt()
    }.getOrDefault(0)
}
