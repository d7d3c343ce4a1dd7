/*
 * Runs a prepared Room query against the chat-receive DAO's database and returns the int in the
 * first column of the first row, or 0 when no row comes back. The cursor is closed and the query
 * released as soon as the value is read, so the query must not be used again after call returns.
 */
package com.tb.live.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.tb.live.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class FirstCountCallable implements Callable {

    public final int mode;
    public final RoomSQLiteQuery query;
    public final ChatReceiveDao owner;

    public FirstCountCallable(ChatReceiveDao owner, RoomSQLiteQuery roomSQLiteQuery, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Case 0 and every other mode value run identical code.
        switch (mode) {
            case 0: {
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) owner.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(appDatabase, query, false, null);
                try {
                    // moveToFirst is false only when the result has no rows; 0 is then returned
                    // instead of reading a row that is not there.
                    int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return count;
                } finally {
                    // This runs even if getInt throws. The cursor is closed and the query goes
                    // back to Room's pool.
                    cursor.close();
                    query.release();
                }
            }

            default: {
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) owner.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(appDatabase, query, false, null);
                try {
                    int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return count;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
