/*
 * Runs SendDeleteCallable inside a Room transaction, passing the chat-send DAO, today's date as
 * yyyy-MM-dd, the session uid and 1.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.dao.SendDeleteCallable
import com.tb.live.ext.TimeFormatter
import session.SessionHolder
import com.tb.live.db.AppDatabaseHelper

internal class DeleteSendExceptDateAction {

    /**
     * There is no runCatching here, so database or session failures reach the caller.
     */
    suspend operator fun invoke() {
        val dateInterStr =
            TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        val dao = AppDatabaseHelper.db.chatReceiveDao()
        val uid = SessionHolder.userSession().account.uid
        CoroutinesRoom.execute(dao.database, true, SendDeleteCallable(dao, dateInterStr, uid, 1))
    }
}
