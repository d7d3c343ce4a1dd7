/*
 * Runs a query on the chat_reply_task table: kind 0 reads the first row as ToDoChatTask (or
 * null), kind 1 reads a count (Int). The query is released when the callable is collected, so an
 * observing flow can re-run it.
 */
package com.tb.live.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.tb.live.db.model.ToDoChatTask
import java.util.concurrent.Callable

class ChatTaskQueryCallable(private val dao: ToDoChatTaskDao, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<Any?> {

    override fun call(): Any? {
        val cursor = DBUtil.query(dao.database, query, false, null)
        try {
            if (kind != 0) {
                return if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
            if (!cursor.moveToFirst()) return null
            return ToDoChatTask(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "uid")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "date"))
            )
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        query.release()
    }
}
