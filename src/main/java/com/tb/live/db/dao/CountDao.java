// Room DAO of the send_quick_msg table (quick messages sent per receiver and day): the database,
// its insert adapter and the statement that drops rows of other days.
package com.tb.live.db.dao;

import com.tb.live.db.AppDatabase_Impl;

public final class CountDao {
    public final AppDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final CleanupStatement cleanupStatement;

    public CountDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 5);
        this.cleanupStatement = new CleanupStatement(database, 7);
    }
}
