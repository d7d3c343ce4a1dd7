/*
 * Counts the chat_receive rows whose senderId equals the given uid, running the query outside a
 * transaction with a cancellation signal and casting the callable's result to Int.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.LikeUidQueryCallable

internal suspend fun querySendCount(uid: String): Int {
    val dao = AppDatabaseHelper.db.chatReceiveDao()
    // The 1 reserves one bind slot, for the senderId placeholder.
    val query = RoomSQLiteQuery.acquire("select count(*) from chat_receive where  senderId=?", 1)
    if (uid == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, uid)
    }
    val signal = DBUtil.createCancellationSignal()!!
    // the first argument selects the callable's task
    return CoroutinesRoom.execute(dao.database, false, signal, LikeUidQueryCallable(12, dao, query)) as Int
}
