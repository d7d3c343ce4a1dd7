/*
 * Runs a prepared Room query on the count DAO's database and returns the first column of the first
 * row as an Integer, or 0 when no row comes back. Mode 0 and every other mode run the same steps.
 * The finally block closes the cursor and releases the query back to Room's pool whether or not
 * the read succeeds, so the query must not be used again after call returns.
 */
package com.tb.live.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.tb.live.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class SecondCountCallable implements Callable {

    public final RoomSQLiteQuery query;
    public final int mode;
    public final CountDao owner;

    public SecondCountCallable(CountDao owner, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The mode value does not change the result; both branches are identical.
        switch (this.mode) {
            case 0: {
                AppDatabase_Impl __db = (AppDatabase_Impl) owner.database;
                RoomSQLiteQuery _statement = this.query;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _result;
                    // moveToFirst is false only when the result has no rows. In that case 0 is
                    // returned rather than reading a row that is not there.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    // The int is boxed to Integer because call returns Object.
                    return _result;
                } finally {
                    // Closing and releasing here also covers a failed read, so neither the cursor
                    // nor the pooled query is left held.
                    _cursor.close();
                    _statement.release();
                }
            }
            default: {
                AppDatabase_Impl __db = (AppDatabase_Impl) owner.database;
                RoomSQLiteQuery _statement = this.query;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _result;
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }
    }
}
