package com.tb.live.repo

import androidx.room.withTransaction
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.Group

suspend fun deleteAndInsertDataBody(data: List<Group>) {
    val groupDao = AppDatabaseHelper.groupDao
    // Both steps share one transaction, so a failed insert also rolls back the delete.
    groupDao.db.withTransaction {
        groupDao.deleteAll()
        groupDao.insert(data)
    }
}
