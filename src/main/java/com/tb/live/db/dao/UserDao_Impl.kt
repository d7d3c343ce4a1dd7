/*
 * Room implementation of UserDao on the User table, in the form AppDatabase_Impl and the user
 * callables expect: the database, the User insert adapter and the shared user statements.
 */
package com.tb.live.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.tb.live.db.AppDatabase_Impl
import com.tb.live.db.model.User
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Every query and write here hands Room a Callable, and casting DaoCallable and UserQueryCallable
 * to those Callable types is what the UNCHECKED_CAST suppression covers.
 */
@Suppress("UNCHECKED_CAST")
class UserDao_Impl(@JvmField val __db: AppDatabase_Impl) : UserDao {
    @JvmField
    val __insertionAdapterOfUser = MultiEntityInsertAdapter(__db, 9)

    // update user set hasSentMsg=1 where uid=?
    @JvmField
    val __preparedStmtOfCleanupUid = CleanupStatement(__db, 15)

    // update user set followed=? where uid=?
    @JvmField
    val __preparedStmtOfUpdateFollowed = CleanupStatement(__db, 16)

    /**
     * Runs inside a write transaction because of the true flag. updateUser builds the very same
     * DaoCallable, so both calls take one path.
     */
    override suspend fun insertOrUpdateUser(user: User) {
        CoroutinesRoom.execute(__db, true, DaoCallable(16, this, user) as Callable<Unit>)
    }

    override fun observeUserById(uid: String?): Flow<User?> {
        // Room re-runs this query and emits again each time the "user" table changes. It runs
        // outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("user"), UserQueryCallable(this, userQuery(uid), 1) as Callable<User?>)
    }

    override suspend fun getUserById(uid: String?): User? {
        // The cancellation signal lets cancelling the calling coroutine abort a query that is
        // still running.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal()!!, UserQueryCallable(this, userQuery(uid), 0) as Callable<User?>)
    }

    override suspend fun delete(user: User) {
        CoroutinesRoom.execute(__db, true) {
            // The uid is the only bound argument, so only the row with that key is removed,
            // whatever the other fields of user hold.
            __db.openHelper.writableDatabase.execSQL("DELETE FROM `User` WHERE `uid` = ?", arrayOf<Any?>(user.uid))
        }
    }

    override suspend fun updateUser(user: User) {
        CoroutinesRoom.execute(__db, true, DaoCallable(16, this, user) as Callable<Unit>)
    }

    override fun getAllUsers(): Flow<List<User>?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user", 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("user"), UserQueryCallable(this, query, 2) as Callable<List<User>?>)
    }

    override suspend fun updateUserSentMsg(uid: String) {
        CoroutinesRoom.execute(__db, true) {
            val statement = __preparedStmtOfCleanupUid.acquire()
            statement.bindString(1, uid)
            // The update gets its own transaction. If executeUpdateDelete throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the change back.
            __db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                // Releasing in finally returns the statement for reuse even after a failure. It
                // must stay after the last use of statement.
                __preparedStmtOfCleanupUid.release(statement)
            }
        }
    }

    private fun userQuery(uid: String?): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE uid = ? Limit 1", 1)
        // Binding NULL for a missing uid keeps the single placeholder filled. In SQL "uid = NULL"
        // is never true, so that lookup finds no row.
        if (uid == null) query.bindNull(1) else query.bindString(1, uid)
        return query
    }
}
