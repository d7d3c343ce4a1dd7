/*
 * Deletes stored notices for one comment on a share, matched by share id, comment id and user id,
 * when a comment-cancel message arrives; messages without a share body are ignored. It follows the
 * same acquire, bind, transaction and release sequence as the collect and like deletes, but uses
 * the DAO's comment delete statement.
 */
package com.tb.live.repo

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.tb.live.db.AppDatabaseHelper
import com.tb.live.im.message.ShareNoticeMessage

/**
 * //分享评论取消
 */
suspend fun ShareRepoDeleteComment(noticeMsg: ShareNoticeMessage) {
    if (noticeMsg.shareBody != null) {
        val dao = AppDatabaseHelper.getToDoChatTaskDao()
        val shareId = noticeMsg.shareBody!!.shareId
        val commentId = noticeMsg.shareBody!!.commentId
        val userId = noticeMsg.userInfo.userId.toInt()
        val db: RoomDatabase = dao.database
        db.assertNotSuspendingTransaction()
        val deleteStatement: SharedSQLiteStatement = dao.deleteCommentStatement
        val statement: SupportSQLiteStatement = deleteStatement.acquire()
        // Parameters are bound by 1-based position, in the order share id, comment id, user id.
        statement.bindLong(1, shareId.toLong())
        statement.bindLong(2, commentId.toLong())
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
