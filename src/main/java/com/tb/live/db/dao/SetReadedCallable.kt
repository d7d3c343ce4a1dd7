/*
 * Marks every share notice of [type] as read (UPDATE share SET isRead = 1 WHERE type = ?) in one
 * transaction. kind names the notice kind of the caller (0 collect, 1 comment, 2 like, 3 gift).
 */
package com.tb.live.db.dao

import java.util.concurrent.Callable

class SetReadedCallable(private val dao: ShareDao, private val type: String?, private val kind: Int) : Callable<Unit> {

    override fun call() {
        val statement = dao.setReadedStatement
        val stmt = statement.acquire()
        if (type == null) stmt.bindNull(1) else stmt.bindString(1, type)
        dao.database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            statement.release(stmt)
        }
    }
}
