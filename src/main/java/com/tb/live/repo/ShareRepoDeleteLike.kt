/*
 * Deletes stored like-type share notices for one share and one user when a cancel message arrives;
 * a message without a share body is ignored. It reuses the DAO statement shared with the collect
 * delete and differs only in the type string bound as the first parameter.
 */
package com.tb.live.repo

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.tb.live.bean.ShareNoticeType
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.im.message.ShareNoticeMessage

/**
 * 分享点赞通知取消
 */
suspend fun ShareRepoDeleteLike(noticeMsg: ShareNoticeMessage) {
    if (noticeMsg.shareBody != null) {
        val dao = AppDatabaseHelper.getToDoChatTaskDao()
        val shareId = noticeMsg.shareBody!!.shareId
        val userId = noticeMsg.userInfo.userId.toInt()
        val type = ShareNoticeType.LIKE.type
        val db: RoomDatabase = dao.database
        db.assertNotSuspendingTransaction()
        val deleteStatement: SharedSQLiteStatement = dao.deleteByTypeStatement
        val statement: SupportSQLiteStatement = deleteStatement.acquire()
        // A null type is bound as SQL NULL, so the first parameter is always set before execution.
        if (type == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, type)
        }
        statement.bindLong(2, shareId.toLong())
        statement.bindLong(3, userId.toLong())
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            deleteStatement.release(statement)
        }
    }
}
