/*
 * Stores one received-chat row dated today, running the DAO callable inside a Room transaction.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.LikeUidQueryCallable
import com.tb.live.db.model.ReceiveMsg
import com.tb.live.ext.TimeFormatter

internal suspend fun insertChat(senderId: String, receiveId: String, messageId: Int) {
    val date = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
    val dao = AppDatabaseHelper.db.chatReceiveDao()
    // The row id joins sender, receiver and message id with hyphens; for example, sender a,
    // receiver b and message 7 give a-b-7.
    val msg = ReceiveMsg("$senderId-$receiveId-$messageId", senderId, receiveId, date)
    // the first argument selects the callable's task
    CoroutinesRoom.execute(dao.database, true, LikeUidQueryCallable(11, dao, msg))
}
