/*
 * Replaces every stored group with the given list.
 */
package com.tb.live.repo

import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.Group

suspend fun deleteAndInsertDataBody(data: List<Group>) {
    val groupDao = AppDatabaseHelper.db.groupDao()
    // Deleting and inserting in one Room transaction means readers never see the table emptied but
    // not yet refilled.
    groupDao.database.runInTransaction(Runnable {
        groupDao.deleteAll()
        groupDao.insert(data)
    })
}
