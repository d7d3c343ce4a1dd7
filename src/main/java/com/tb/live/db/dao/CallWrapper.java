// Room DAO of the Translation table (cached translations): the database and its insert adapter.
package com.tb.live.db.dao;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.db.model.Translation;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the translation queries on the database and insert adapter passed in; getAll and the
 * delegated calls run on the calling thread.
 */
public final class CallWrapper {
    public final AppDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    // The pending task sources a completion listener (MultiRoleHelper mode 2) removes itself from.
    public final java.util.Map<Object, Object> pendingRequests = new java.util.HashMap<>();

    public CallWrapper(AppDatabase_Impl database) {
        this.database = database;
        // The adapter is built once per DAO from the same database, so every insert through this
        // wrapper reuses it; the numeric argument is passed through as given.
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 8);
    }

    /** The stored translation with this id, or null. */
    public Translation getTranslation(String id) {
        // The acquired query gets one bind slot and is handed to the callable; getTranslation
        // itself never releases it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Translation WHERE id = ? LIMIT 1", 1);
        // A null id is bound as SQL NULL, and since "id = NULL" is never true in SQL, that lookup
        // matches no row.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        // Unchecked exceptions from call() pass through unchanged, while checked ones are wrapped
        // in RuntimeException, so callers never have to declare them.
        try {
            return (Translation) new DaoCallable(15, this, acquire).call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Stores the translation, replacing the row with the same id. */
    public void insert(Translation translation) {
        try {
            // Uses the same exception handling as getTranslation, so a failing write surfaces as a
            // RuntimeException.
            new DaoCallable(14, this, translation).call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Every stored translation. */
    public List<Translation> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Translation", 0);
        // The query runs directly on the calling thread with no cancellation signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Both column indexes are resolved by name once before the loop; a missing column
            // throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "result");
            // The capacity is preset from the row count, and an empty table yields an empty list
            // rather than null.
            ArrayList<Translation> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Translation(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading a row
            // throws.
            query.close();
            acquire.release();
        }
    }
}
