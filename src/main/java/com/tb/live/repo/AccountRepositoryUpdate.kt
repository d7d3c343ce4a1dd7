package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.TransactionCallable
import com.tb.live.db.model.Account
import kotlinx.coroutines.withContext

suspend fun AccountRepository.update(account: Account) {
    withContext(dispatcher) {
        val accountDao = AppDatabaseHelper.accountDao
        // Same transaction path as insertOrUpdate, except that TransactionCallable receives 1
        // instead of 0.
        CoroutinesRoom.execute(accountDao.database, true, TransactionCallable(accountDao, account, 1))
    }
}
