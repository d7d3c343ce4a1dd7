// Room DAO of the share table (story notices): the database plus the insert adapter and the shared
// statements that ShareRepo and the share notice callables run.
package com.tb.live.db.dao;

import com.tb.live.db.AppDatabase_Impl;

public final class ShareDao {
    public final AppDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final CleanupStatement deleteCommentStatement;
    public final CleanupStatement deleteByTypeStatement;
    public final CleanupStatement setReadedStatement;
    public final CleanupStatement deleteAllStatement;

    public ShareDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 6);
        this.deleteCommentStatement = new CleanupStatement(database, 8);
        this.deleteByTypeStatement = new CleanupStatement(database, 9);
        this.setReadedStatement = new CleanupStatement(database, 10);
        this.deleteAllStatement = new CleanupStatement(database, 11);
    }
}
