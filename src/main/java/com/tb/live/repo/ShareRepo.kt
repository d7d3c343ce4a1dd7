/*
 * Provides suspend wrappers that move share-notice database writes onto the IO dispatcher, plus a
 * Flow of unread counts for each notice type. Each write method only switches context and returns
 * whatever its ShareRepo… delegate returns. observeUnreadCount builds a parameterised count query
 * and lets CoroutinesRoom re-run it whenever the share table changes.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.tb.live.bean.ShareNoticeType
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.AppDatabase_Impl
import com.tb.live.db.dao.ShareNoticeQueryCallable
import com.tb.live.db.model.ShareEntity
import com.tb.live.im.message.ShareNoticeMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

object ShareRepo {
    val dispatcher= Dispatchers.IO
    suspend fun insertOrUpdate(
        shareEntity: ShareEntity
    ) = withContext(dispatcher) {
        return@withContext ShareRepoInsertOrUpdate(shareEntity)
    }

    /**
     * deleteLike, deleteComment and deleteCollect pass the received notice message unchanged to
     * their matching delegates.
     */
    suspend fun deleteLike(
         sm:ShareNoticeMessage
    ) = withContext(dispatcher) {
        return@withContext ShareRepoDeleteLike(sm)
    }

    suspend fun deleteComment(
        sm:ShareNoticeMessage
    ) = withContext(dispatcher) {
        return@withContext ShareRepoDeleteComment(sm)
    }

    suspend fun deleteCollect(
        sm:ShareNoticeMessage
    ) = withContext(dispatcher) {
        return@withContext ShareRepoDeleteCollect(sm)
    }

    /**
     * The four set…Readed calls take no argument and return their delegate's result.
     */
    suspend fun setCollectReaded( ) = withContext(dispatcher) {
        return@withContext ShareRepoSetCollectReaded()
    }
    suspend fun setGiftReaded( ) = withContext(dispatcher) {
        return@withContext ShareRepoSetGiftReaded()
    }

    suspend fun setLikeReaded( ) = withContext(dispatcher) {
        return@withContext ShareRepoSetLikeReaded()
    }

    suspend fun setCommentReaded( ) = withContext(dispatcher) {
        return@withContext ShareRepoSetCommentReaded()
    }

    fun observeUnreadCount(
        shareNoticeType: ShareNoticeType
    ): Flow<Int> {
        val shareDao = AppDatabaseHelper.getShareDao()
        val type = shareNoticeType.type
        // 未读数量随 share 表变化实时更新
        val query = RoomSQLiteQuery.acquire("SELECT count(id) FROM share WHERE type = ? AND isRead = 0", 1)
        // A null type binds SQL NULL, and "type = NULL" is never true, so this count would stay 0.
        if (type == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, type)
        }
        // Passing false runs the query outside a transaction, and the table array tells Room which
        // table's changes trigger a new emission.
        return CoroutinesRoom.createFlow(
            shareDao.database,
            false,
            arrayOf("share"),
            ShareNoticeQueryCallable(shareDao, query, 2)
        ) as Flow<Int>
    }



}
