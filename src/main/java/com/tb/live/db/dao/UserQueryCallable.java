/*
 * Runs a Room query on the dao's database and maps the result rows into User objects; kind chooses
 * the shape of the result. Kinds 0 and 1 map only the first row and return that User, or null when
 * there are no rows. Any other kind returns a list with one User per row. Each branch looks up all
 * 23 column indexes by name, reads each row column by column while converting nullable integers
 * and 0/1 booleans, and closes the cursor in finally. Kind 0 releases its query statement right
 * after its single run, while kinds 1 and 2 hold it until finalize.
 */
package com.tb.live.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.db.model.User;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserQueryCallable implements Callable {
    // Selects which query variant call() runs.
    public final int kind;
    public final UserDao_Impl dao;
    /**
     * This object owns the bound query. It releases it either at the end of the first kind-0 run
     * or in finalize.
     */
    public final RoomSQLiteQuery statement;

    /**
     * kind must be 0, 1 or 2 for the statement to be released anywhere. call() sends any other
     * value to the list branch, but finalize releases only for 1 and 2.
     */
    public UserQueryCallable(UserDao_Impl userDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = userDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        String str;
        switch (this.kind) {
            case 0:
                UserDao_Impl userDao = this.dao;
                Cursor query = DBUtil.query((AppDatabase_Impl) userDao.__db, this.statement, false, null);
                try {
                    // All column lookups run before any row is read. If the result is missing any
                    // of these 23 names, this throws before a partly filled User is built. The
                    // names must match the User table's columns.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "accStatus");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "userCountry");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "sex");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "age");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "level");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "introduce");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "notDisturb");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "loveTendency");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "soundType");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "paySpend");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "exclusiveLinks");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "vipType");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "followed");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "followedMe");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "hasSentMsg");
                    int userPayLevelIndex = CursorUtil.getColumnIndexOrThrow(query, "userPayLevel");
                    int isFirstPayCallIndex = CursorUtil.getColumnIndexOrThrow(query, "isFirstPayCall");
                    int payCallRewardIndex = CursorUtil.getColumnIndexOrThrow(query, "payCallReward");
                    int payCallDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "payCallDuration");
                    int intimacyLevelIndex = CursorUtil.getColumnIndexOrThrow(query, "intimacyLevel");
                    User user = null;
                    // moveToFirst returns false for an empty result, which leaves user null. When
                    // several rows come back, only the first is mapped.
                    if (query.moveToFirst()) {
                        // Text columns are checked with isNull first, so SQL NULL becomes Java
                        // null rather than being read as a string.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        if (query.isNull(columnIndexOrThrow2)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow2);
                        }
                        // Columns without an isNull check are read straight into primitives.
                        // accStatus, sex, level and similar columns are treated as never NULL.
                        int accStatus = query.getInt(columnIndexOrThrow3);
                        String userCountry = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        int sex = query.getInt(columnIndexOrThrow5);
                        // age, loveTendency and hasSentMsg are the nullable integers: SQL NULL
                        // gives a null Integer instead of a number.
                        Integer age = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                        int level = query.getInt(columnIndexOrThrow7);
                        String avatar = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String introduce = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        // Booleans are rebuilt from integers, so any nonzero value is true. Stored
                        // values 1 and 2 both give true, and only 0 gives false.
                        boolean notDisturb = query.getInt(columnIndexOrThrow10) != 0;
                        Integer loveTendency = query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11));
                        int soundType = query.getInt(columnIndexOrThrow12);
                        // paySpend is the only column read with getLong, which keeps 64-bit values
                        // that getInt would cut down.
                        long paySpend = query.getLong(columnIndexOrThrow13);
                        int exclusiveLinks = query.getInt(columnIndexOrThrow14);
                        int vipType = query.getInt(columnIndexOrThrow15);
                        boolean followed = query.getInt(columnIndexOrThrow16) != 0;
                        boolean followedMe = query.getInt(columnIndexOrThrow17) != 0;
                        Integer hasSentMsg = query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18));
                        // hasSentMsg maps three ways into a Boolean: NULL stays null, 0 becomes
                        // false, and any other value becomes true. The last five arguments,
                        // userPayLevel through intimacyLevel, are read inline in constructor
                        // order. Arguments must follow User's constructor exactly, because several
                        // neighbouring parameters share a type and a swap would still compile.
                        User user2 = new User(string, str, accStatus, userCountry, sex, age, level, avatar, introduce, notDisturb, loveTendency, soundType, paySpend, exclusiveLinks, vipType, followed, followedMe, hasSentMsg == null ? null : Boolean.valueOf(hasSentMsg.intValue() != 0), query.getInt(userPayLevelIndex), query.getInt(isFirstPayCallIndex) != 0, query.getInt(payCallRewardIndex), query.getInt(payCallDurationIndex), query.getInt(intimacyLevelIndex));
                        user = user2;
                    }
                    return user;
                } finally {
                    // The cursor is closed before the statement is released. After release, the
                    // statement goes back to Room's shared pool, so this callable must not run it
                    // a second time.
                    query.close();
                    this.statement.release();
                }
            // Kind 1 does the same single-row mapping as kind 0. The only difference is when the
            // statement is released.
            case 1:
                Cursor query2 = DBUtil.query((AppDatabase_Impl) this.dao.__db, this.statement, false, null);
                try {
                    // These are the same 23 name lookups as kind 0, and each throws if its column
                    // is missing from the result.
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "uid");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "nickname");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "accStatus");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "userCountry");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "sex");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query2, "age");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query2, "level");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query2, "avatar");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query2, "introduce");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query2, "notDisturb");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query2, "loveTendency");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query2, "soundType");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query2, "paySpend");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query2, "exclusiveLinks");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query2, "vipType");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query2, "followed");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query2, "followedMe");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query2, "hasSentMsg");
                    int userPayLevelIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "userPayLevel");
                    int isFirstPayCallIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "isFirstPayCall");
                    int payCallRewardIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "payCallReward");
                    int payCallDurationIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "payCallDuration");
                    int intimacyLevelIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "intimacyLevel");
                    User user3 = null;
                    if (query2.moveToFirst()) {
                        String string2 = query2.isNull(columnIndexOrThrow19) ? null : query2.getString(columnIndexOrThrow19);
                        String nickname = query2.isNull(columnIndexOrThrow20) ? null : query2.getString(columnIndexOrThrow20);
                        int accStatus = query2.getInt(columnIndexOrThrow21);
                        String userCountry = query2.isNull(columnIndexOrThrow22) ? null : query2.getString(columnIndexOrThrow22);
                        int sex = query2.getInt(columnIndexOrThrow23);
                        Integer age = query2.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow24));
                        int level = query2.getInt(columnIndexOrThrow25);
                        String avatar = query2.isNull(columnIndexOrThrow26) ? null : query2.getString(columnIndexOrThrow26);
                        String introduce = query2.isNull(columnIndexOrThrow27) ? null : query2.getString(columnIndexOrThrow27);
                        boolean notDisturb = query2.getInt(columnIndexOrThrow28) != 0;
                        Integer loveTendency = query2.isNull(columnIndexOrThrow29) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow29));
                        int soundType = query2.getInt(columnIndexOrThrow30);
                        long paySpend = query2.getLong(columnIndexOrThrow31);
                        int exclusiveLinks = query2.getInt(columnIndexOrThrow32);
                        int vipType = query2.getInt(columnIndexOrThrow33);
                        boolean followed = query2.getInt(columnIndexOrThrow34) != 0;
                        boolean followedMe = query2.getInt(columnIndexOrThrow35) != 0;
                        Integer hasSentMsg = query2.isNull(columnIndexOrThrow36) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow36));
                        // This is the same constructor call as kind 0, so keep the two in step
                        // whenever User gains or loses a field.
                        User user4 = new User(string2, nickname, accStatus, userCountry, sex, age, level, avatar, introduce, notDisturb, loveTendency, soundType, paySpend, exclusiveLinks, vipType, followed, followedMe, hasSentMsg == null ? null : Boolean.valueOf(hasSentMsg.intValue() != 0), query2.getInt(userPayLevelIndex2), query2.getInt(isFirstPayCallIndex2) != 0, query2.getInt(payCallRewardIndex2), query2.getInt(payCallDurationIndex2), query2.getInt(intimacyLevelIndex2));
                        user3 = user4;
                    }
                    return user3;
                } finally {
                    // Only the cursor is closed here. The statement stays held, so a later call()
                    // runs it again until finalize releases it.
                    query2.close();
                }
            // Any kind other than 0 or 1 lands here. It returns a list, which is empty rather than
            // null when no rows match.
            default:
                Cursor query3 = DBUtil.query((AppDatabase_Impl) this.dao.__db, this.statement, false, null);
                try {
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query3, "uid");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query3, "nickname");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query3, "accStatus");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query3, "userCountry");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query3, "sex");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query3, "age");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query3, "level");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query3, "avatar");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query3, "introduce");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query3, "notDisturb");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query3, "loveTendency");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query3, "soundType");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query3, "paySpend");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query3, "exclusiveLinks");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query3, "vipType");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query3, "followed");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query3, "followedMe");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query3, "hasSentMsg");
                    int userPayLevelIndex3 = CursorUtil.getColumnIndexOrThrow(query3, "userPayLevel");
                    int isFirstPayCallIndex3 = CursorUtil.getColumnIndexOrThrow(query3, "isFirstPayCall");
                    int payCallRewardIndex3 = CursorUtil.getColumnIndexOrThrow(query3, "payCallReward");
                    int payCallDurationIndex3 = CursorUtil.getColumnIndexOrThrow(query3, "payCallDuration");
                    int intimacyLevelIndex3 = CursorUtil.getColumnIndexOrThrow(query3, "intimacyLevel");
                    // getCount sizes the list up front, so adding each row does not need to grow
                    // the backing array.
                    ArrayList arrayList = new ArrayList(query3.getCount());
                    // A fresh cursor starts before the first row, so moveToNext visits every row
                    // once, the first included, and returns false after the last.
                    while (query3.moveToNext()) {
                        String string3 = query3.isNull(columnIndexOrThrow37) ? null : query3.getString(columnIndexOrThrow37);
                        String string4 = query3.isNull(columnIndexOrThrow38) ? null : query3.getString(columnIndexOrThrow38);
                        int i = query3.getInt(columnIndexOrThrow39);
                        String string5 = query3.isNull(columnIndexOrThrow40) ? null : query3.getString(columnIndexOrThrow40);
                        int i2 = query3.getInt(columnIndexOrThrow41);
                        Integer valueOf = query3.isNull(columnIndexOrThrow42) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow42));
                        int i3 = query3.getInt(columnIndexOrThrow43);
                        String string6 = query3.isNull(columnIndexOrThrow44) ? null : query3.getString(columnIndexOrThrow44);
                        String string7 = query3.isNull(columnIndexOrThrow45) ? null : query3.getString(columnIndexOrThrow45);
                        boolean z = query3.getInt(columnIndexOrThrow46) != 0;
                        Integer valueOf2 = query3.isNull(columnIndexOrThrow47) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow47));
                        int i5 = query3.getInt(columnIndexOrThrow48);
                        long j = query3.getLong(columnIndexOrThrow49);
                        int i6 = query3.getInt(columnIndexOrThrow50);
                        int i7 = query3.getInt(columnIndexOrThrow51);
                        boolean z2 = query3.getInt(columnIndexOrThrow52) != 0;
                        boolean z3 = query3.getInt(columnIndexOrThrow53) != 0;
                        Integer valueOf3 = query3.isNull(columnIndexOrThrow54) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow54));
                        // The two add calls differ only in the hasSentMsg argument. For example, a
                        // row storing 0 yields Boolean false, a row storing 1 yields true, and a
                        // NULL row yields null.
                        if (valueOf3 == null) {
                            arrayList.add(new User(string3, string4, i, string5, i2, valueOf, i3, string6, string7, z, valueOf2, i5, j, i6, i7, z2, z3, null, query3.getInt(userPayLevelIndex3), query3.getInt(isFirstPayCallIndex3) != 0, query3.getInt(payCallRewardIndex3), query3.getInt(payCallDurationIndex3), query3.getInt(intimacyLevelIndex3)));
                        } else {
                            arrayList.add(new User(string3, string4, i, string5, i2, valueOf, i3, string6, string7, z, valueOf2, i5, j, i6, i7, z2, z3, Boolean.valueOf(valueOf3.intValue() != 0), query3.getInt(userPayLevelIndex3), query3.getInt(isFirstPayCallIndex3) != 0, query3.getInt(payCallRewardIndex3), query3.getInt(payCallDurationIndex3), query3.getInt(intimacyLevelIndex3)));
                        }
                    }
                    // A raw ArrayList is returned as Object, so the caller has to cast it to a
                    // list of User.
                    return arrayList;
                } finally {
                    // The cursor is closed on both a normal return and an exception. The statement
                    // is left for finalize to release.
                    query3.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kinds 1 and 2 release the statement here rather than after the query.
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            // Kind 0 has already released its statement in call(), so it only reaches Object's
            // finalize, as does any kind above 2.
            default:
                super.finalize();
                return;
        }
    }
}
