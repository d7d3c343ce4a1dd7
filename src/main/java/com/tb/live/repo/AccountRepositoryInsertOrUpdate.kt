package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.TransactionCallable
import com.tb.live.db.model.Account
import kotlinx.coroutines.withContext

suspend fun AccountRepository.insertOrUpdate(account: Account) {
    withContext(dispatcher) {
        val accountDao = AppDatabaseHelper.accountDao
        // Runs TransactionCallable with 0 inside a Room transaction; update takes the same path
        // with 1.
        CoroutinesRoom.execute(accountDao.database, true, TransactionCallable(accountDao, account, 0))
    }
}
