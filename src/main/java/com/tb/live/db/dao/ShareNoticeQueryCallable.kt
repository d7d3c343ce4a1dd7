/*
 * Runs a query on the share table for the notice screens: kind 0 reads the rows as ShareEntity
 * list, kinds 1 and 2 read a count (Int). The query is kept for re-runs of an observing flow and
 * released when the callable is collected.
 */
package com.tb.live.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.tb.live.db.model.ShareEntity
import java.util.concurrent.Callable

/**
 * One query is bound per instance; each call() opens and closes its own cursor, so the same
 * callable can run again while the query stays bound.
 */
class ShareNoticeQueryCallable(private val dao: ShareDao, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<Any> {

    override fun call(): Any {
        val cursor = DBUtil.query(dao.database, query, false, null)
        try {
            // Any nonzero kind reads the first column of the first row as the count, giving 0 when
            // the result has no rows.
            if (kind != 0) {
                return if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
            // All fourteen column indexes are resolved by name once per call; a missing column
            // throws before any row is built.
            val type = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val shareId = CursorUtil.getColumnIndexOrThrow(cursor, "shareId")
            val commentId = CursorUtil.getColumnIndexOrThrow(cursor, "commentId")
            val comment = CursorUtil.getColumnIndexOrThrow(cursor, "comment")
            val noticeTime = CursorUtil.getColumnIndexOrThrow(cursor, "noticeTime")
            val shareContent = CursorUtil.getColumnIndexOrThrow(cursor, "shareContent")
            val shareImage = CursorUtil.getColumnIndexOrThrow(cursor, "shareImage")
            val uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid")
            val avatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar")
            val nickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname")
            val translate = CursorUtil.getColumnIndexOrThrow(cursor, "translate")
            val isRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead")
            val giftCount = CursorUtil.getColumnIndexOrThrow(cursor, "giftCount")
            val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            // The capacity comes from the row count, so a query matching nothing returns an empty
            // list rather than null.
            val list = ArrayList<ShareEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // ShareEntity takes these values by position, so the argument order must match its
                // constructor, with int, long and string reads per column as shown.
                list.add(
                    ShareEntity(
                        cursor.getString(type), cursor.getInt(shareId), cursor.getInt(commentId), cursor.getString(comment),
                        cursor.getLong(noticeTime), cursor.getString(shareContent), cursor.getString(shareImage), cursor.getInt(uid),
                        cursor.getString(avatar), cursor.getString(nickname), cursor.getString(translate), cursor.getInt(isRead),
                        cursor.getInt(giftCount), cursor.getInt(id)
                    )
                )
            }
            return list
        } finally {
            // The cursor is closed on every path, including when a column lookup throws, but the
            // query is kept for the next run.
            cursor.close()
        }
    }

    protected fun finalize() {
        // The query goes back to Room's pool only when the garbage collector finalizes this
        // callable, not after any single run.
        query.release()
    }
}
