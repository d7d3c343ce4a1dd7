/*
 * Runs SendDeleteCallable inside a Room transaction, passing the chat-receive DAO, today's date
 * formatted as yyyy-MM-dd, the signed-in user's uid and zero.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.SendDeleteCallable
import com.tb.live.ext.TimeFormatter
import session.SessionHolder

internal suspend fun deleteSendExceptDate() {
    val date = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
    val dao = AppDatabaseHelper.db.chatReceiveDao()
    val ser = SessionHolder.getInstance().account.uid
    CoroutinesRoom.execute(dao.database, true, SendDeleteCallable(dao, date, ser, 0))
}
