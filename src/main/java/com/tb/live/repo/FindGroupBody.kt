/*
 * Builds an observable Room query for the stored group with a given groupId. The id is bound to
 * the query, and CoroutinesRoom.createFlow runs it and emits again whenever the group table
 * changes. The result is typed as a nullable group.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.GroupQueryCallable
import com.tb.live.db.model.Group
import kotlinx.coroutines.flow.Flow

fun findGroupBody(id: String): Flow<Group?> {
    val groupDao = AppDatabaseHelper.db.groupDao()
    // Bind indexes in SQLite start at 1, so the single id argument goes to index 1.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM `group` WHERE groupId = ? Limit 1", 1)
    if (id == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, id)
    }
    // The false flag means Room does not wrap each run of the query in a transaction.
    return CoroutinesRoom.createFlow(groupDao.database, false, arrayOf("group"), GroupQueryCallable(groupDao, query, 0)) as Flow<Group?>
}
