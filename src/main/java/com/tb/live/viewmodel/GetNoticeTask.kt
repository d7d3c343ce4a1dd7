/*
 * Builds a Room query for share rows of the notice's type, newest noticeTime first, and collects
 * its flow.
 */
package com.tb.live.viewmodel

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.azhon.appupdate.service.a_2
import com.tb.live.bean.ShareNoticeType
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.ShareNoticeQueryCallable

internal suspend fun ShareNoticeViewModel.getNoticeTask(noticeType: ShareNoticeType) {
    val shareDao = AppDatabaseHelper.getShareDao()
    val type = noticeType.type
    val query = RoomSQLiteQuery.acquire("SELECT * FROM share WHERE type = ? ORDER BY noticeTime DESC", 1)
    // SQL "type = NULL" is never true, so a null type matches no rows.
    if (type == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, type)
    }
    // Room re-runs the query whenever the share table changes, so this collect suspends until
    // cancelled.
    CoroutinesRoom.createFlow(shareDao.database, false, arrayOf("share"), ShareNoticeQueryCallable(shareDao, query, 0))
        .collect(a_2(this, 16))
}
