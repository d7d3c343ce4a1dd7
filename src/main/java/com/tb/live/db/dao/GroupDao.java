/*
 * Writes groups into the Room database. insert stores a list through an insertion adapter, and
 * deleteAll clears the table through a shared delete statement. Each one runs inside its own
 * transaction, so a failure part way through rolls back the whole batch.
 */
package com.tb.live.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.db.model.Group;
import java.util.List;

public final class GroupDao {

    public final AppDatabase_Impl database;
    public final AccountGroupInsertionAdapter insertAdapter;
    public final CleanupStatement deleteStatement;
    public final com.bumptech.glide.manager.e pool;

    public GroupDao(AppDatabase_Impl database) {
        this.pool = new com.bumptech.glide.manager.e(19);

        this.database = database;
        this.insertAdapter = new AccountGroupInsertionAdapter(this, database, 1);
        this.deleteStatement = new CleanupStatement(database, 5);
    }

    /** Removes every stored group. */
    public void deleteAll() {
        // The statement is acquired before the transaction starts. It is released in finally,
        // which returns it to the shared statement for reuse even when the delete throws.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // If this call is skipped because executeUpdateDelete threw, endTransaction rolls the
            // delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    /** Stores the groups, replacing rows with the same groupId. */
    public void insert(List<Group> groups) {
        this.database.beginTransaction();
        try {
            // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back
            // every row already written by this call.
            this.insertAdapter.insert(groups);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
