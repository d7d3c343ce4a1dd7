// Room DAO of the chat_receive table (received chats per day); AppDatabase_Impl fills the fields.
package com.tb.live.db.dao;

import com.tb.live.db.AppDatabase_Impl;

public final class ChatReceiveDao {
    public AppDatabase_Impl database;
    public MultiEntityInsertAdapter insertionAdapter;
    public CleanupStatement cleanupStatement;
}
