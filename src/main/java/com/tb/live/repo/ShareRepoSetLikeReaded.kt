/*
 * Runs SetReadedCallable for the like notice type in a Room transaction via
 * CoroutinesRoom.execute, suspending the caller until it completes.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom

import com.tb.live.bean.ShareNoticeType
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.SetReadedCallable

//朋友圈点赞已读
suspend fun ShareRepoSetLikeReaded(){
    val dao = AppDatabaseHelper.getToDoChatTaskDao()
    val type = ShareNoticeType.LIKE.type
    CoroutinesRoom.execute(dao.database, true, SetReadedCallable(dao, type, 2))
}
