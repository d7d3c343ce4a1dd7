/*
 * Runs SendDeleteCallable inside a Room transaction, passing the chat-send DAO, today's date as
 * yyyy-MM-dd, the session uid and 1.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.dao.SendDeleteCallable
import com.tb.live.ext.DateFormatUtil
import session.SessionHolder
import database.DatabaseProvider

internal class DeleteSendExceptDateAction {

    /**
     * There is no runCatching here, so database or session failures reach the caller.
     */
    suspend operator fun invoke() {
        val dateInterStr =
            DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd")
        val dao = DatabaseProvider.getChatSendDao()
        val uid = SessionHolder.userSession().account.getUid()
        CoroutinesRoom.execute(dao.db, true, SendDeleteCallable(dao, dateInterStr, uid, 1))
    }
}
