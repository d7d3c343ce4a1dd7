/*
 * Serves two roles, chosen by constructor, and the untyped fields are read differently in each.
 * The no-argument form tracks active engine resources: activate stores a weak reference per key in
 * a HashMap, and a single-thread executor runs an ActiveResourcesCleaner over this tracker. In
 * that role deactivate drops a reference and, if it still holds a cacheable resource, passes a
 * rebuilt EngineResource to releaser. The database form stores dialog tips: the fields then hold
 * the database, an insert adapter and cleanup statements, and the tip methods cast them back. A
 * method of the other role fails on its casts.
 */
package com.tb.live.db.dao;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.db.model.DialogTip;

import engine.EngineResource;
import engine.NamedThreadFactory;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import engine.ResourceWeakReference;
import tasks.ActiveResourcesCleaner;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ActiveResourceTracker {
    // The fields hold either the resource-tracking state or the database adapters, depending on the constructor used.
    public final Object executor;
    public final Object resources;
    public final Object referenceQueue;
    public Object releaser;

    public ActiveResourceTracker() {
        this.resources = new HashMap<>();
        this.referenceQueue = new ReferenceQueue<>();
        // The map and queue are assigned first because the cleaner task receives this tracker as
        // soon as it is submitted on the next line.
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory());
        ((Executor) executor).execute(new ActiveResourcesCleaner(this, 5));
    }

    public ActiveResourceTracker(AppDatabase_Impl database) {
        this.executor = database;
        // Kind 1 of the adapter writes dialog_tip rows with INSERT OR REPLACE, the kind-1
        // CleanupStatement backs removeByType, and the kind-2 one is kept in releaser.
        this.resources = new MultiEntityInsertAdapter(database, 1);
        this.referenceQueue = new CleanupStatement(database, 1);
        this.releaser = new CleanupStatement(database, 2);
    }

    public synchronized void activate(Key key, EngineResource resource) {
        ResourceWeakReference ref = new ResourceWeakReference(key, resource, (ReferenceQueue) referenceQueue);
        // put returns the reference previously stored under the same key, or null if there was
        // none.
        ResourceWeakReference remove = (ResourceWeakReference) ((HashMap) resources).put(key, ref);
        // The replaced reference is emptied and cleared. Clearing a weak reference keeps the
        // collector from placing it on the reference queue, and its null resource stops deactivate
        // from passing it on.
        if (remove != null) {
            remove.resource = null;
            remove.clear();
        }
    }

    public void deactivate(ResourceWeakReference ref) {
        Resource resource;
        // Only the map update and the cacheable/resource check run under the lock. Building and
        // handing on the new EngineResource happen outside it, so releaser is never called while
        // this tracker is locked.
        synchronized (this) {
            ((HashMap) resources).remove(ref.key);
            // Nothing is passed on when the reference is not cacheable or its resource was already
            // emptied by activate replacing it.
            if (!ref.cacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        EngineResource newResource = new EngineResource(resource, true, false, ref.key, (com.bumptech.glide.load.engine.c) releaser);
        ((com.bumptech.glide.load.engine.c) releaser).e(ref.key, newResource);
    }

    /** Stores the tip (database role), replacing the one of the same eventType. */
    public void insertDialogTip(DialogTip tip) {
        AppDatabase_Impl database = (AppDatabase_Impl) this.executor;
        // If the insert throws, the transaction ends without setTransactionSuccessful and is
        // rolled back, so the table is left unchanged.
        database.beginTransaction();
        try {
            ((MultiEntityInsertAdapter) this.resources).insert(tip);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The newest stored tip, or null (database role). */
    public DialogTip findTopDialogTip() {
        AppDatabase_Impl database = (AppDatabase_Impl) this.executor;
        // Ordering by ts descending with LIMIT 1 yields the newest row. SQLite sorts NULL below
        // every value, so a tip with a null ts is chosen only when no tip has a timestamp.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dialog_tip ORDER BY ts DESC LIMIT 1", 0);
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // The column indexes are looked up before the row check, so a missing column throws
            // even when the table is empty.
            int eventType = CursorUtil.getColumnIndexOrThrow(query, "eventType");
            int title = CursorUtil.getColumnIndexOrThrow(query, "title");
            int reason = CursorUtil.getColumnIndexOrThrow(query, "reason");
            int whatsApp = CursorUtil.getColumnIndexOrThrow(query, "whatsApp");
            int ts = CursorUtil.getColumnIndexOrThrow(query, "ts");
            // An empty table gives null rather than an exception.
            if (!query.moveToFirst()) {
                return null;
            }
            return new DialogTip(
                    query.getInt(eventType),
                    query.getString(title),
                    query.isNull(reason) ? null : query.getString(reason),
                    query.isNull(whatsApp) ? null : query.getString(whatsApp),
                    query.isNull(ts) ? null : query.getLong(ts));
        } finally {
            // The cursor is closed and the query returned to its pool on every path, including the
            // early null return.
            query.close();
            acquire.release();
        }
    }

    /** Removes the stored tip of this eventType (database role). */
    public void removeByType(int type) {
        AppDatabase_Impl database = (AppDatabase_Impl) this.executor;
        CleanupStatement statement = (CleanupStatement) this.referenceQueue;
        // The type is bound to the first placeholder before the transaction starts.
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, type);
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after the transaction ends, whether or not the delete
            // succeeded, so it can be acquired again.
            statement.release(acquire);
        }
    }
}
