/*
 * Runs the chat-receive DAO's shared cleanup statement inside a transaction and returns Unit. name
 * is bound as the first parameter and value, or NULL, as the second. The statement is acquired
 * from the shared statement and released back to it, and the transaction commits only if the
 * update completes.
 */
package com.tb.live.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tb.live.db.AppDatabase_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateStringCallable implements Callable {

    public final String name;
    public final String value;

    public final ChatReceiveDao owner;

    public UpdateStringCallable(ChatReceiveDao owner, String name, String value) {
        this.owner = owner;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object call() {
        ChatReceiveDao dao = owner;
        SharedSQLiteStatement statement = (CleanupStatement) dao.cleanupStatement;
        AppDatabase_Impl applicationDatabase = (AppDatabase_Impl) dao.database;
        Unit unit = Unit.INSTANCE;

        SupportSQLiteStatement stmt = statement.acquire();
        // name has no null branch, unlike value.
        stmt.bindString(1, this.name);

        String value = this.value;
        // A null value is bound as SQL NULL, since bindString has no null form.
        if (value == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value);
        }

        applicationDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Without this, endTransaction rolls the update back.
            applicationDatabase.setTransactionSuccessful();
            return unit;
        } finally {
            // This runs even when the update throws, so the transaction always ends and the
            // statement returns to the shared statement for reuse.
            applicationDatabase.endTransaction();
            statement.release(stmt);
        }
    }
}
