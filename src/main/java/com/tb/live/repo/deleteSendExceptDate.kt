/*
 * Runs SendDeleteCallable inside a Room transaction, passing the chat-receive DAO, today's date
 * formatted as yyyy-MM-dd, the signed-in user's uid and zero.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.DatabaseHolder
import com.tb.live.db.dao.SendDeleteCallable
import com.tb.live.ext.DateFormatUtil
import session.SessionHolder

internal suspend fun deleteSendExceptDate() {
    val date = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd")
    val dao = DatabaseHolder.db.getChatReceiveDao()
    val ser = SessionHolder.getInstance().user.uid
    CoroutinesRoom.execute(dao.database, true, SendDeleteCallable(dao, date, ser, 0))
}
