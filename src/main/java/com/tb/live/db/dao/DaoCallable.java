/*
 * Runs one database task per instance against the app's Room database, with the task picked by an
 * integer case id given at construction. Reading tasks run a prepared query, map only the first
 * row to a model object and return null when there are no rows. Insert tasks wrap one
 * insert-adapter call in a transaction and return kotlin.Unit. Two delete-or-update tasks bind one
 * string argument to a shared compiled statement and run it inside a transaction. The owner object
 * supplies the database and adapters, and the argument supplies the query, entity, list or key
 * string.
 */
package com.tb.live.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.tb.live.bean.Agency;
import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.db.StringListTypeToken;
import com.tb.live.db.model.Account;
import com.tb.live.db.model.ConversationLastTime;
import com.tb.live.db.model.DialogTip;
import com.tb.live.db.model.DoneChatTask;
import com.tb.live.db.model.Group;
import com.tb.live.db.model.ReceiveMsg;
import com.tb.live.db.model.SendQuickMsg;
import com.tb.live.db.model.ShareEntity;
import com.tb.live.db.model.ToDoChatTask;
import com.tb.live.db.model.Translation;
import com.tb.live.db.model.User;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is single-purpose: caseId fixes which branch of call() and finalize() runs, and
 * the casts inside that branch decide what owner and arg must be, so a wrong pairing fails with
 * ClassCastException at call time.
 */
public final class DaoCallable implements Callable {
    /**
     * The value each task works on: a RoomSQLiteQuery for reading cases, an entity or a List for
     * insert cases, and a String key for the two statement cases.
     */
    public final Object arg;
    /**
     * Branch selector for call() and finalize(): 0 to 16 pick a listed case, and any other value
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * The DAO-like object that provides the database and the insert adapter or shared statement,
     * read through a field whose name depends on the case.
     */
    public final Object owner;

    /**
     * Only stores the three values; nothing is checked or run until call() is invoked.
     */
    public DaoCallable(int caseId, Object owner, Object arg) {
        this.caseId = caseId;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void finalize() throws Throwable {
        // For case 0 the query is freed when the garbage collector finalizes this task, since its
        // branch in call() never releases it; every other case defers to Object's finalizer.
        switch (this.caseId) {
            case 0:
                ((RoomSQLiteQuery) this.arg).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        Account account;
        String str;
        Cursor cursor;
        // Shared default for the second string column of cases 2, 6 and 15, so a SQL NULL in that
        // column reaches the model as null.
        String str10 = null;
        switch (this.caseId) {
            case 0:
                Object arg = this.owner;
                // The database comes from the owner's database field, and the query arg must
                // already have its parameters bound.
                AppDatabase_Impl accountDatabase = (AppDatabase_Impl) ((RetrofitBuilder) arg).database;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.arg;
                // The query is released in finalize(), not here.
                Cursor query = DBUtil.query(accountDatabase, roomSQLiteQuery, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the query's result lacks that
                    // column, so the SELECT must return every Account column by these exact names,
                    // in any order.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "accStatus");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "price");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "coins");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "userCountry");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sex");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "age");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "reviewAvatar");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "introduce");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "notDisturb");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "level");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "reviewStatus");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "tags");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "equipment");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "avatarReview");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "isNew");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "isNewSave");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "imToken");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "agency");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "isOpenAgoraLowLight");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "guide");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "following");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "followed");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "googleEmail");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "newLevel");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "ipCountry");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "area");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "isTopStar");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "showLevel");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "isLockLevel");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "lockLevelEndTime");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "lockLevelReasonText");
                    // Only the first row is mapped; extra rows are ignored, and an empty result
                    // gives a null account.
                    if (query.moveToFirst()) {
                        // Text columns are null-checked so a SQL NULL stays null, while the
                        // integer columns below are read directly, so a NULL there comes back as
                        // 0.
                        str = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String str3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        int i12 = query.getInt(columnIndexOrThrow3);
                        int i13 = query.getInt(columnIndexOrThrow4);
                        int i14 = query.getInt(columnIndexOrThrow5);
                        String string = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        int i15 = query.getInt(columnIndexOrThrow7);
                        int i16 = query.getInt(columnIndexOrThrow8);
                        String string2 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string3 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string4 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        // Booleans are stored as integers, and any nonzero value counts as true: 0
                        // gives false, and 1 or 2 both give true.
                        boolean z4 = query.getInt(columnIndexOrThrow12) != 0;
                        int i17 = query.getInt(columnIndexOrThrow13);
                        int i18 = query.getInt(columnIndexOrThrow14);
                        String string5 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        // Tags and language are JSON arrays of strings; a null column passes null
                        // to Gson, which then returns a null list instead of throwing.
                        Type type = new StringListTypeToken().getType();
                        List list3 = (List) new Gson().fromJson(string5, type);
                        String string6 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        Type type2 = new StringListTypeToken().getType();
                        List list2 = (List) new Gson().fromJson(string6, type2);
                        String string7 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        int i19 = query.getInt(columnIndexOrThrow18);
                        boolean z6 = query.getInt(columnIndexOrThrow19) != 0;
                        boolean z7 = query.getInt(columnIndexOrThrow20) != 0;
                        String string8 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                        String string9 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                        // Agency is stored as a JSON object and decoded with Gson, so malformed
                        // JSON here throws out of call() after the cursor is closed.
                        Agency agency = (Agency) new Gson().fromJson(string9, Agency.class);
                        boolean z = query.getInt(columnIndexOrThrow23) != 0;
                        boolean z2 = query.getInt(columnIndexOrThrow24) != 0;
                        int i22 = query.getInt(columnIndexOrThrow25);
                        int i23 = query.getInt(columnIndexOrThrow26);
                        String str2 = query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27);
                        int i24 = query.getInt(columnIndexOrThrow28);
                        int i25 = query.getInt(columnIndexOrThrow29);
                        String str4 = query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30);
                        String string10 = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                        String string11 = query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32);
                        int i26 = query.getInt(columnIndexOrThrow33);
                        String string12 = query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34);
                        boolean z5 = query.getInt(columnIndexOrThrow35) != 0;
                        // The lock end time is read as a long without a null check, so a NULL
                        // column becomes 0.
                        long j = query.getLong(columnIndexOrThrow36);
                        String str7 = query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37);
                        // The arguments follow the same order as the column indices above, 37
                        // values in total; adding a column means changing both the lookup list and
                        // this constructor call in step.
                        account = new Account(str, str3, i12, i13, i14, string, i15, i16, string2, string3, string4, z4, i17, i18, list3, list2, string7, i19, z6, z7, string8, agency, z, z2, i22, i23, str2, i24, i25, str4, string10, string11, i26, string12, z5, j, str7);
                    } else {
                        account = null;
                    }
                } finally {
                    // The cursor is closed in finally so it is freed even when a column lookup or
                    // a Gson decode throws.
                    query.close();
                }
                return account;
            case 1:
                RoomDatabase roomDatabase = (AppDatabase_Impl) ((CallbackAdapter) this.owner).primary;
                // Begin, mark successful, end: if insert throws, setTransactionSuccessful is
                // skipped and endTransaction rolls the insert back.
                roomDatabase.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) ((CallbackAdapter) this.owner).secondary).insert((ConversationLastTime) this.arg);
                    roomDatabase.setTransactionSuccessful();
                    // Unit is returned as soon as the transaction has been marked successful; the
                    // finally block still commits before the value reaches the caller.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 2:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) ((CallbackAdapter) this.owner).primary;
                RoomSQLiteQuery roomSQLiteQuery2 = (RoomSQLiteQuery) this.arg;
                // Same single-row read as case 0, but here the query is released in finally right
                // after the cursor is closed, so it must not be reused afterwards.
                cursor = DBUtil.query(appDatabase_Impl, roomSQLiteQuery2, false, null);
                try {
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
                    if (cursor.moveToFirst()) {
                        // uid is null-checked and falls back to the shared null default, while
                        // sendTime is read as a long, so a NULL there becomes 0.
                        if (!cursor.isNull(columnIndexOrThrow38)) {
                            str10 = cursor.getString(columnIndexOrThrow38);
                        }
                        long j = cursor.getLong(columnIndexOrThrow39);
                        return new ConversationLastTime(str10, j);
                    }
                    return null;
                } finally {
                    cursor.close();
                    roomSQLiteQuery2.release();
                }
            case 3:
                // Same transactional single insert as case 1, with the owner's executor field as
                // the database and its resources field as the adapter.
                RoomDatabase roomDatabase2 = (AppDatabase_Impl) ((ActiveResourceTracker) this.owner).executor;
                roomDatabase2.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) ((ActiveResourceTracker) this.owner).resources).insert((DialogTip) this.arg);
                    roomDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
            case 4:
                // Reads one DialogTip from the first row, or returns null when the result is
                // empty.
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) ((ActiveResourceTracker) this.owner).executor;
                RoomSQLiteQuery roomSQLiteQuery3 = (RoomSQLiteQuery) this.arg;
                cursor = DBUtil.query(appDatabase_Impl2, roomSQLiteQuery3, false, null);
                try {
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "whatsApp");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
                    if (cursor.moveToFirst()) {
                        // ts is checked for NULL before boxing because getLong returns 0 for a
                        // NULL column; this way a missing timestamp stays null instead of becoming
                        // 0L.
                        return new DialogTip(cursor.getInt(columnIndexOrThrow40), cursor.isNull(columnIndexOrThrow41) ? null : cursor.getString(columnIndexOrThrow41), cursor.isNull(columnIndexOrThrow42) ? null : cursor.getString(columnIndexOrThrow42), cursor.isNull(columnIndexOrThrow43) ? null : cursor.getString(columnIndexOrThrow43), cursor.isNull(columnIndexOrThrow44) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow44)));
                    }
                    return null;
                } finally {
                    cursor.close();
                    roomSQLiteQuery3.release();
                }
            case 5:
                // Inserts one DoneChatTask using the owner's data field as the database and its
                // listener field as the adapter.
                RoomDatabase roomDatabase3 = (AppDatabase_Impl) ((ImageLoadTask) this.owner).data;
                roomDatabase3.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) ((ImageLoadTask) this.owner).listener).insert((DoneChatTask) this.arg);
                    roomDatabase3.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase3.endTransaction();
                }
            case 6:
                // Reads the first row into a DoneChatTask; uid and date are both text, and each
                // maps to null on NULL.
                AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) ((ImageLoadTask) this.owner).data;
                RoomSQLiteQuery roomSQLiteQuery4 = (RoomSQLiteQuery) this.arg;
                cursor = DBUtil.query(appDatabase_Impl3, roomSQLiteQuery4, false, null);
                try {
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    if (cursor.moveToFirst()) {
                        str = cursor.isNull(columnIndexOrThrow45) ? null : cursor.getString(columnIndexOrThrow45);
                        if (!cursor.isNull(columnIndexOrThrow46)) {
                            str10 = cursor.getString(columnIndexOrThrow46);
                        }
                        return new DoneChatTask(str, str10);
                    }
                    return null;
                } finally {
                    cursor.close();
                    roomSQLiteQuery4.release();
                }
            case 7:
                // Cases 7 and 8 use the owner's database and insertAdapter fields directly,
                // without the MultiEntityInsertAdapter cast the other insert cases use.
                GroupDao groupDao_Impl = (GroupDao) this.owner;
                RoomDatabase roomDatabase4 = (RoomDatabase) groupDao_Impl.database;
                roomDatabase4.beginTransaction();
                try {
                    groupDao_Impl.insertAdapter.insert((Group) this.arg);
                    roomDatabase4.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase4.endTransaction();
                }
            case 8:
                GroupDao groupDao_Impl2 = (GroupDao) this.owner;
                RoomDatabase roomDatabase5 = (RoomDatabase) groupDao_Impl2.database;
                roomDatabase5.beginTransaction();
                try {
                    // The whole list is inserted inside one transaction, so if any element fails,
                    // none of the rows already inserted from this list are kept.
                    groupDao_Impl2.insertAdapter.insert((List) this.arg);
                    roomDatabase5.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase5.endTransaction();
                }
            case 9:
                // Inserts one ReceiveMsg in a transaction; a failing insert rolls back and
                // rethrows.
                RoomDatabase roomDatabase6 = (AppDatabase_Impl) ((ChatReceiveDao) this.owner).database;
                roomDatabase6.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) ((ChatReceiveDao) this.owner).insertionAdapter).insert((ReceiveMsg) this.arg);
                    roomDatabase6.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase6.endTransaction();
                }
            case 10:
                // Inserts one SendQuickMsg in a transaction using the owner's insertionAdapter.
                RoomDatabase roomDatabase7 = (AppDatabase_Impl) ((CountDao) this.owner).database;
                roomDatabase7.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) ((CountDao) this.owner).insertionAdapter).insert((SendQuickMsg) this.arg);
                    roomDatabase7.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase7.endTransaction();
                }
            case 11:
                CountDao countDao_Impl = (CountDao) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) countDao_Impl.cleanupStatement;
                // Takes the owner's reusable compiled statement; the release in finally gives it
                // back so later calls can use it again.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                // Index 1 is the first ? placeholder in the statement; the arg is bound with
                // bindString and no null check.
                acquire.bindString(1, (String) this.arg);
                RoomDatabase roomDatabase8 = (AppDatabase_Impl) countDao_Impl.database;
                roomDatabase8.beginTransaction();
                try {
                    // The affected-row count is not used; the task only reports completion.
                    acquire.executeUpdateDelete();
                    roomDatabase8.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase8.endTransaction();
                    // The transaction ends before the statement is released, and both run whether
                    // the delete or update succeeds or throws.
                    sharedSQLiteStatement.release(acquire);
                }
            case 12:
                // Inserts one ShareEntity in a transaction using the owner's insertionAdapter.
                RoomDatabase roomDatabase9 = (AppDatabase_Impl) ((ShareDao) this.owner).database;
                roomDatabase9.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) ((ShareDao) this.owner).insertionAdapter).insert((ShareEntity) this.arg);
                    roomDatabase9.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase9.endTransaction();
                }
            case 13:
                RoomDatabase roomDatabase10 = (AppDatabase_Impl) ((ToDoChatTaskDao) this.owner).database;
                roomDatabase10.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) ((ToDoChatTaskDao) this.owner).insertionAdapter).insert((ToDoChatTask) this.arg);
                    roomDatabase10.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase10.endTransaction();
                }
            case 14:
                // Inserts one Translation in a transaction; case 15 reads Translation rows back
                // through the same owner's database.
                RoomDatabase roomDatabase11 = (AppDatabase_Impl) ((CallWrapper) this.owner).database;
                roomDatabase11.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) ((CallWrapper) this.owner).insertionAdapter).insert((Translation) this.arg);
                    roomDatabase11.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase11.endTransaction();
                }
            case 15:
                AppDatabase_Impl appDatabase_Impl4 = (AppDatabase_Impl) ((CallWrapper) this.owner).database;
                RoomSQLiteQuery roomSQLiteQuery5 = (RoomSQLiteQuery) this.arg;
                // Reads the first row into a Translation, or returns null on an empty result, then
                // releases the query in finally.
                cursor = DBUtil.query(appDatabase_Impl4, roomSQLiteQuery5, false, null);
                try {
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    if (cursor.moveToFirst()) {
                        // id and result are both text, so either may be null in the returned
                        // Translation when its column holds NULL.
                        str = cursor.isNull(columnIndexOrThrow47) ? null : cursor.getString(columnIndexOrThrow47);
                        if (!cursor.isNull(columnIndexOrThrow48)) {
                            str10 = cursor.getString(columnIndexOrThrow48);
                        }
                        return new Translation(str, str10);
                    }
                    return null;
                } finally {
                    cursor.close();
                    roomSQLiteQuery5.release();
                }
            case 16:
                // Inserts one User through the owner's insertion adapter inside a transaction on
                // its database.
                RoomDatabase roomDatabase12 = (AppDatabase_Impl) ((UserDao_Impl) this.owner).__db;
                roomDatabase12.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) ((UserDao_Impl) this.owner).__insertionAdapterOfUser).insert((User) this.arg);
                    roomDatabase12.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase12.endTransaction();
                }
            default:
                // Handles any case id not listed above, which includes 17, and runs the owner's
                // uid cleanup statement with arg as its one parameter.
                UserDao_Impl userDao_Impl2 = (UserDao_Impl) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement2 = (SharedSQLiteStatement) userDao_Impl2.__preparedStmtOfCleanupUid;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
                String str11 = (String) this.arg;
                // A null key is bound as SQL NULL instead of being passed to bindString, so the
                // statement runs with NULL in the first placeholder.
                if (str11 == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str11);
                }
                RoomDatabase roomDatabase13 = (AppDatabase_Impl) userDao_Impl2.__db;
                roomDatabase13.beginTransaction();
                try {
                    // The update or delete runs inside the transaction; if it throws, the
                    // transaction rolls back and the exception propagates.
                    acquire2.executeUpdateDelete();
                    roomDatabase13.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase13.endTransaction();
                    // The shared statement is returned after the transaction ends, so the next
                    // acquire can reuse it even after a failure.
                    sharedSQLiteStatement2.release(acquire2);
                }
        }
    }
}
