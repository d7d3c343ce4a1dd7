/*
 * Runs LikeUidQueryCallable with 14, the chat-send DAO and the session uid inside a Room
 * transaction, and returns any failure as a failed Result.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.dao.LikeUidQueryCallable
import session.SessionHolder
import com.tb.live.db.AppDatabaseHelper

internal class DeleteSendMsgAction {

    suspend operator fun invoke() = runCatching<Unit> {
        val dao = AppDatabaseHelper.db.chatReceiveDao()
        val uid = SessionHolder.userSession().account.uid
        CoroutinesRoom.execute(dao.database, true, LikeUidQueryCallable(14, dao, uid))
    }
}
