/*
 * Exposes every stored group, sorted by groupId, as a Room-backed Flow. The query takes no bind
 * arguments.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.GroupQueryCallable
import com.tb.live.db.model.Group
import kotlinx.coroutines.flow.Flow

fun findGroupsBody(): Flow<List<Group>> {
    val groupDao = AppDatabaseHelper.db.groupDao()
    val query = RoomSQLiteQuery.acquire("SELECT * FROM `group` ORDER BY groupId", 0)
    // Room reruns the query and emits a fresh list whenever the group table is written.
    return CoroutinesRoom.createFlow(groupDao.database, false, arrayOf("group"), GroupQueryCallable(groupDao, query, 1)) as Flow<List<Group>>
}
