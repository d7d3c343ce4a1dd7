// Room DAO of the chat_reply_task table (chats still waiting for a reply): the database plus its
// insert adapter and delete statements.
package com.tb.live.db.dao;

import com.tb.live.db.AppDatabase_Impl;

public final class ToDoChatTaskDao {
    public final AppDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final CleanupStatement deleteByExceptDateStatement;
    public final CleanupStatement deleteByUidStatement;

    public ToDoChatTaskDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 7);
        this.deleteByExceptDateStatement = new CleanupStatement(database, 12);
        this.deleteByUidStatement = new CleanupStatement(database, 13);
    }
}
