/*
 * Deletes the sender's chat rows not dated [date] in one transaction: kind 0 on chat_receive
 * (through the DAO's shared statement), kind 1 on chat_send.
 */
package com.tb.live.db.dao

import java.util.concurrent.Callable

class SendDeleteCallable(
    private val dao: ChatReceiveDao,
    private val date: String,
    private val senderId: String?,
    private val kind: Int
) : Callable<Unit> {

    override fun call() {
        val db = dao.database
        // Kind 0 binds date to argument 1 and senderId to argument 2 of the DAO's pooled
        // statement; every other kind runs the chat_send delete.
        if (kind == 0) {
            val statement = dao.cleanupStatement
            val stmt = statement.acquire()
            stmt.bindString(1, date)
            // A null senderId is bound as NULL, and "senderId = NULL" matches no row, so nothing
            // is deleted.
            if (senderId == null) stmt.bindNull(2) else stmt.bindString(2, senderId)
            db.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                // The statement is released only after the transaction ends, even when the delete
                // throws, so the DAO can hand it out again.
                statement.release(stmt)
            }
        } else {
            // A null senderId matches nothing here either, because SQL comparisons with NULL are
            // never true.
            db.runInTransaction(Runnable {
                db.openHelper.writableDatabase.execSQL(
                    "DELETE FROM chat_send WHERE date != ? AND senderId = ?", arrayOf<Any?>(date, senderId)
                )
            })
        }
    }
}
