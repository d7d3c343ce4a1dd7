package com.tb.live.db.dao;

import com.tb.live.db.AppDatabase_Impl;

/**
 * Holds the database along with the insert adapter and delete statement built on it.
 */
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
}
