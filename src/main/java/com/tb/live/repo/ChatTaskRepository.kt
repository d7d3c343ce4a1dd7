/*
 * Tracks each user's chat-reply task for the current day in two local Room tables: chat_reply_task
 * holds pending rows and done_chat_task holds completed rows. The repository also calls a remote
 * live service to read a user's task state and to post a reply count. Every local row is keyed to
 * today's date as a yyyy-MM-dd string, and the deleteBy...ExceptDate methods clear rows from other
 * days. checkCanDoTask checks the local done row before asking the server. completeTask posts the
 * count and then moves the user from pending to done.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.tb.live.bean.ChatTaskBean
import com.tb.live.bean.UidIMTaskBody
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.ChatTaskQueryCallable
import com.tb.live.db.dao.DaoCallable
import com.tb.live.db.model.DoneChatTask
import com.tb.live.db.model.ToDoChatTask
import com.tb.live.ext.TimeFormatter
import com.tb.live.http.v2.model.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

object ChatTaskRepository {


    /**
     * The dispatcher every call here runs on; IO unless something assigns another one.
     */
    var dispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    /**
     * uid.toInt() throws when the uid is not numeric; runCatching catches that along with any
     * network failure, so null covers both cases.
     */
    suspend fun postUserTask(uid: String, counts: Int): BaseResponse<Any>? = withContext(dispatcher) {
        runCatching {
            val gift = UidIMTaskBody(uid.toInt(), counts)
            liveService().postChatCount(gift)
        }.getOrNull()
    }

    /**
     * Any thrown error becomes null, so callers cannot tell a failed call from a null response.
     */
    suspend fun queryUserTaskApi(uid: String): BaseResponse<ChatTaskBean?>? = withContext(dispatcher) {
        runCatching {
            liveService().getChatTask(uid)
        }.getOrNull()
    }

    /**
     * Counts today's pending rows for the uid: two rows inserted today for "42" give 2. A null uid
     * binds NULL, and uid=NULL never matches in SQL, so no rows are counted.
     */
    suspend fun queryRoundByUser(uid: String?): Int = withContext(dispatcher) {
        val days = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        val dao = AppDatabaseHelper.db.toDoChatTaskDao()
        val query = RoomSQLiteQuery.acquire("SELECT count(id) FROM chat_reply_task WHERE uid=? and date=?", 2)
        if (uid == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, uid)
        }
        query.bindString(2, days)
        // CoroutinesRoom.execute uses this signal to cancel the running query when the calling
        // coroutine is cancelled.
        val signal = DBUtil.createCancellationSignal()!!
        CoroutinesRoom.execute(dao.database, false, signal, ChatTaskQueryCallable(dao, query, 1)) as Int
    }

    /**
     * limit 1 means one done row for today is enough; checkCanDoTask treats any non-null result as
     * already done.
     */
    suspend fun queryDoneTaskToday(uid: String?): DoneChatTask? = withContext(dispatcher) {
        val days = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        val dao = AppDatabaseHelper.db.imageLoadTask()
        val query = RoomSQLiteQuery.acquire("select * from done_chat_task where uid = ? and date=? limit 1", 2)
        if (uid == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, uid)
        }
        query.bindString(2, days)
        val signal = DBUtil.createCancellationSignal()!!
        CoroutinesRoom.execute(dao.data as RoomDatabase, false, signal, DaoCallable(6, dao, query)) as DoneChatTask?
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun queryTodoTask(uid: String?): Flow<ToDoChatTask?> = withContext(dispatcher) {
        val dao = AppDatabaseHelper.db.toDoChatTaskDao()
        val query = RoomSQLiteQuery.acquire("select * from chat_reply_task where  uid=?", 1)
        if (uid == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, uid)
        }
        CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("chat_reply_task"),
            ChatTaskQueryCallable(dao, query, 0)
        ) as Flow<ToDoChatTask?>
    }


    suspend fun insertToDoTask(messageId: Int, uid: String) {
        withContext(dispatcher) {
            val days = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            val dao = AppDatabaseHelper.db.toDoChatTaskDao()
            // The row key joins uid and messageId, so uid "42" with messageId 7 gives "42-7", and
            // the same message for the same user always maps to the same key.
            val task = ToDoChatTask(uid + "-" + messageId, uid, days)
            CoroutinesRoom.execute(dao.database, true, DaoCallable(13, dao, task))
        }
    }

    suspend fun insertDoneTask(uid: String) {
        withContext(dispatcher) {
            val days = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            val dao = AppDatabaseHelper.db.imageLoadTask()
            val task = DoneChatTask(uid, days)
            CoroutinesRoom.execute(dao.data as RoomDatabase, true, DaoCallable(5, dao, task))
        }
    }

    /**
     * Removes every pending row for the uid, whatever its date.
     */
    suspend fun deleteTodoTaskByUid(uid: String?) {
        withContext(dispatcher) {
            val dao = AppDatabaseHelper.db.toDoChatTaskDao()
            val database: RoomDatabase = dao.database
            // Room throws here if the caller is inside a suspending withTransaction block, which
            // this blocking transaction would conflict with.
            database.assertNotSuspendingTransaction()
            val sharedStatement: SharedSQLiteStatement = dao.deleteByUidStatement
            val statement: SupportSQLiteStatement = sharedStatement.acquire()
            if (uid == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, uid)
            }
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                sharedStatement.release(statement)
            }
        }
    }


    // Removes the to-do tasks that are not dated today.
    suspend fun deleteTodoTaskByExceptDate() {
        withContext(dispatcher) {
            val days = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            val dao = AppDatabaseHelper.db.toDoChatTaskDao()
            val database: RoomDatabase = dao.database
            database.assertNotSuspendingTransaction()
            val sharedStatement: SharedSQLiteStatement = dao.deleteByExceptDateStatement
            val statement: SupportSQLiteStatement = sharedStatement.acquire()
            // Only rows whose date differs from this bound value are deleted, so a row dated today
            // survives.
            statement.bindString(1, days)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                sharedStatement.release(statement)
            }
        }
    }

    // Removes the done tasks that are not dated today.
    suspend fun deleteDoneTaskByExceptDate() {
        withContext(dispatcher) {
            val days = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            val dao = AppDatabaseHelper.db.imageLoadTask()
            val database: RoomDatabase = dao.data as RoomDatabase
            database.assertNotSuspendingTransaction()
            val sharedStatement: SharedSQLiteStatement = dao.items as SharedSQLiteStatement
            val statement: SupportSQLiteStatement = sharedStatement.acquire()
            statement.bindString(1, days)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                sharedStatement.release(statement)
            }
        }
    }

    /**
     * The local done row is checked first, so the network is skipped once today's task is
     * recorded. When the API call fails or returns no data, the method returns true.
     */
    suspend fun checkCanDoTask(uid: String): Boolean = withContext(dispatcher) {
        queryDoneTaskToday(uid)?.let {
            return@withContext false
        }
        queryUserTaskApi(uid)?.data?.let {
            // Either flag set to 1 on the server blocks the task.
            if (it.is_hide == 1 || it.current_user == 1) return@withContext false
        }
        true
    }

    /** 上传任务完成结果 */
    suspend fun completeTask(userId: String, count: Int) {
        val response = postUserTask(userId, count)
        // A count below 3 is still posted but leaves local state unchanged. For example, a count
        // of 2 writes no done row and keeps the pending rows. The done row is inserted before the
        // pending rows are deleted.
        if (response != null && count >= 3) {
            insertDoneTask(userId)
            deleteTodoTaskByUid(userId)
        }
    }


}
