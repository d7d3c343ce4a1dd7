/*
 * Process-wide holder for the AppDatabase instance. db must be assigned before any getter or
 * removeData runs, or lateinit throws. Getters return DAOs from that instance. removeData runs
 * five shared delete statements in turn, each acquired, executed in its own transaction and then
 * released.
 */
package com.tb.live.db

import com.tb.live.db.dao.ActiveResourceTracker
import com.tb.live.db.dao.GroupDao
import com.tb.live.db.dao.RetrofitBuilder
import com.tb.live.db.dao.ShareDao
import com.tb.live.utils.getLogger

object AppDatabaseHelper {
    val logger = getLogger()

    lateinit var db: AppDatabase

    fun getAccountDao(): RetrofitBuilder {
        return db.retrofitBuilder()
    }

    fun getGroupDao(): ActiveResourceTracker {
        return db.activeResourceTracker()
    }

    fun getReceiveMsgDao(): GroupDao {
        return db.groupDao()
    }

    fun getToDoChatTaskDao(): ShareDao {
        return db.shareDao()
    }

    fun getShareDao(): ShareDao {
        return db.shareDao()
    }

    // Runs one of the DAOs' delete-all statements in its own transaction.
    private fun deleteAll(statement: androidx.room.SharedSQLiteStatement?) {
        // The !! throws NullPointerException when a DAO exposes no statement. The casts in
        // removeData throw ClassCastException if the object is not a SharedSQLiteStatement.
        val stmt = statement!!.acquire()
        db.runInTransaction(Runnable { stmt.executeUpdateDelete() })
        statement.release(stmt)
    }

    /**
     * Each delete commits on its own, so an exception partway through leaves the earlier deletions
     * in place.
     */
    suspend fun removeData() {
        deleteAll(getAccountDao().cleanupStatement)
        deleteAll(getReceiveMsgDao().deleteStatement)
        deleteAll(db.multiRoleHelper().delegate as androidx.room.SharedSQLiteStatement)
        deleteAll(getToDoChatTaskDao().deleteAllStatement)
        deleteAll(getGroupDao().releaser as androidx.room.SharedSQLiteStatement)
    }
}
