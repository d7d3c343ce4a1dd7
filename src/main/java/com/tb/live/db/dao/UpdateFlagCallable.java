/*
 * Runs one shared prepared update inside a database transaction, binding a boolean as 1 or 0 at
 * index 1 and a uid at index 2, and returns kotlin Unit.
 */
package com.tb.live.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.tb.live.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class UpdateFlagCallable implements Callable {
    public final UserDao_Impl dao;
    public final boolean flag;
    public final String uid;

    public UpdateFlagCallable(UserDao_Impl userDao, boolean z, String str) {
        this.dao = userDao;
        this.flag = z;
        this.uid = str;
    }

    @Override
    public final Object call() {
        UserDao_Impl userDao = this.dao;
        CleanupStatement cleanupStatement = (CleanupStatement) userDao.__preparedStmtOfUpdateFollowed;
        SupportSQLiteStatement acquire = cleanupStatement.acquire();
        acquire.bindLong(1, this.flag ? 1 : 0);
        String str = this.uid;
        // A null uid is bound as SQL NULL instead of being passed to bindString.
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) userDao.__db;
        appDatabase_Impl.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            appDatabase_Impl.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            appDatabase_Impl.endTransaction();
            cleanupStatement.release(acquire);
        }
    }
}
