/*
 * Runs SetReadedCallable for the collect notice type in a Room transaction via
 * CoroutinesRoom.execute, suspending the caller until it completes.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom

import com.tb.live.bean.ShareNoticeType
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.SetReadedCallable

//朋友圈收藏已读
suspend fun ShareRepoSetCollectReaded() {
    val dao = AppDatabaseHelper.getToDoChatTaskDao()
    val type = ShareNoticeType.COLLECT.type
    CoroutinesRoom.execute(dao.database, true, SetReadedCallable(dao, type, 0))
}
