/*
 * Passes a share entity to a DAO callable that CoroutinesRoom.execute runs inside a Room
 * transaction, suspending the caller until it completes.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom

import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.DaoCallable
import com.tb.live.db.model.ShareEntity

//朋友圈通知
suspend fun ShareRepoInsertOrUpdate(share: ShareEntity) {
    val dao = AppDatabaseHelper.getToDoChatTaskDao()
    CoroutinesRoom.execute(dao.database, true, DaoCallable(12, dao, share))
}
