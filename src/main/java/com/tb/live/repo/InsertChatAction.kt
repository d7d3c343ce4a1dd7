/*
 * Builds a SendMsg for the current user, the given receiver and today's date, then runs it through
 * LikeUidQueryCallable with 13 inside a Room transaction. Failures come back as a failed Result.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.dao.LikeUidQueryCallable
import com.tb.live.db.model.SendMsg
import com.tb.live.ext.TimeFormatter
import session.SessionHolder
import com.tb.live.db.AppDatabaseHelper

internal class InsertChatAction(
    private val receiveId: String, private val messageId: Int
) {

    suspend operator fun invoke() = runCatching<Unit> {
        val senderId = SessionHolder.userSession().account.uid
        val dateInterStr =
            TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        val dao = AppDatabaseHelper.db.chatReceiveDao()
        // The id joins sender, receiver and message with dashes, so sender 7, receiver 42 and
        // message 3 give 7-42-3.
        val msg = SendMsg(
            "$senderId-$receiveId-$messageId",
            senderId, receiveId, dateInterStr
        )
        CoroutinesRoom.execute(dao.database, true, LikeUidQueryCallable(13, dao, msg))
    }
}
