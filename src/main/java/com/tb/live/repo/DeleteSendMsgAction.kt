/*
 * Runs LikeUidQueryCallable with 14, the chat-send DAO and the session uid inside a Room
 * transaction, and returns any failure as a failed Result.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.dao.LikeUidQueryCallable
import session.SessionHolder
import database.DatabaseProvider

internal class DeleteSendMsgAction {

    suspend operator fun invoke() = runCatching<Unit> {
        val dao = DatabaseProvider.getChatSendDao()
        val uid = SessionHolder.userSession().account.getUid()
        CoroutinesRoom.execute(dao.db, true, LikeUidQueryCallable(14, dao, uid))
    }
}
