/*
 * Streams share-table rows of one notice type, newest noticeTime first, into noticeState.list
 * through a Room flow built by hand.
 */
package com.tb.live.viewmodel

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.tb.live.bean.ShareNoticeType
import com.tb.live.db.AppDatabase_Impl
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.ShareNoticeQueryCallable
import com.tb.live.db.model.ShareEntity
import kotlinx.coroutines.flow.update

internal suspend fun ShareNoticeViewModel.getNoticeBody(noticeType: ShareNoticeType) {
    val type = noticeType.type
    val shareDao = AppDatabaseHelper.getShareDao()
    val query = RoomSQLiteQuery.acquire("SELECT * FROM share WHERE type = ? ORDER BY noticeTime DESC", 1)
    // type is nullable, so the one placeholder is bound either as NULL or as the string.
    if (type == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, type)
    }
    // observes the share table and re-runs the query on every change
    CoroutinesRoom.createFlow(
        shareDao.database as AppDatabase_Impl,
        false,
        arrayOf("share"),
        ShareNoticeQueryCallable(shareDao, query, 0)
    ).collect {
        // Each result replaces the whole list, and because the Room flow never completes, this
        // function suspends until its coroutine is cancelled.
        @Suppress("UNCHECKED_CAST")
        noticeState.update { state -> state.copy(list = it as List<ShareEntity>) }
    }
}
