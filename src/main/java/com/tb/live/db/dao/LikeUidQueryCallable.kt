/*
 * Callable for the received- and sent-chat tables, chosen by kind: 11 inserts a ReceiveMsg,
 * 12 runs a count query on chat_receive, 13 inserts a SendMsg, 14 deletes the chat_send rows of
 * a sender, 15 runs a count query on chat_send. Count queries return an Int.
 */
package com.tb.live.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.tb.live.db.model.ReceiveMsg
import com.tb.live.db.model.SendMsg
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class LikeUidQueryCallable(private val kind: Int, private val dao: ChatReceiveDao, private val arg: Any?) : Callable<Any> {

    override fun call(): Any {
        val db = dao.database
        when (kind) {
            11 -> {
                db.beginTransaction()
                try {
                    (dao.insertionAdapter as EntityInsertionAdapter<ReceiveMsg>).insert(arg as ReceiveMsg)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return Unit
            }
            13 -> {
                val msg = arg as SendMsg
                db.runInTransaction(Runnable {
                    db.openHelper.writableDatabase.execSQL(
                        "INSERT OR REPLACE INTO `chat_send` (`id`,`senderId`,`receiveId`,`date`) VALUES (?,?,?,?)",
                        arrayOf<Any?>(msg.id, msg.senderId, msg.receiveId, msg.date)
                    )
                })
                return Unit
            }
            14 -> {
                db.runInTransaction(Runnable {
                    db.openHelper.writableDatabase.execSQL("DELETE FROM chat_send WHERE senderId = ?", arrayOf<Any?>(arg as String?))
                })
                return Unit
            }
            else -> {
                // 12 and 15: the count is the first column of the first row, 0 when there is none.
                val query = arg as RoomSQLiteQuery
                val cursor = DBUtil.query(db, query, false, null)
                try {
                    return if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                    query.release()
                }
            }
        }
    }
}
