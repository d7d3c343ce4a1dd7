/*
 * Logs the groupId, then writes one group to the local database through Room.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.DaoCallable
import com.tb.live.db.model.Group

suspend fun insertOrUpdateBody(data: Group) {
    logger.d("Insert or update: ${data.groupId}")
    val groupDao = AppDatabaseHelper.db.groupDao()
    // The true flag makes Room run the DaoCallable inside a transaction.
    CoroutinesRoom.execute(groupDao.database, true, DaoCallable(7, groupDao, data))
}
