/*
 * Reads group rows from the Room database and turns each one into a Group. The admin list and
 * announcement columns are decoded from JSON with Gson. Mode 0 returns the first row as a single
 * Group, or null when there are no rows. Any other mode returns an ArrayList with one Group per
 * row. Each call closes its cursor, but the query is released only in finalize, so the same query
 * can be run again by later calls until the object is collected.
 */
package com.tb.live.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tb.live.db.AdminListTypeToken;
import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.db.model.Announcement;
import com.tb.live.db.model.Group;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupQueryCallable implements Callable {

    /**
     * 0 selects the single-row lookup, and any other value selects the list form.
     */
    public final int mode;
    public final GroupDao owner;
    public final RoomSQLiteQuery query;

    public GroupQueryCallable(GroupDao owner, RoomSQLiteQuery roomSQLiteQuery, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.query = roomSQLiteQuery;
    }

    /**
     * Both branches release the query the same way. Release is tied to garbage collection rather
     * than to call, so repeated calls reuse one query.
     */
    @Override
    public final void finalize() {
        switch (this.mode) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    @Override
    public final Object call() {
        // Columns are looked up by name. The query's result must contain all eight, or
        // getColumnIndexOrThrow throws IllegalArgumentException.
        String announcementColumn = "announcement";
        String adminListColumn = "adminList";
        String updateTimeColumn = "updateTime";
        String createTimeColumn = "createTime";
        String memberNumColumn = "groupMemberNum";
        String avatarColumn = "groupAvatar";
        String nameColumn = "groupName";
        String idColumn = "groupId";
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        AppDatabase_Impl applicationDatabase = owner.database;
        switch (this.mode) {
            case 0:
                Group group = null;
                // This stays null when the announcement column is NULL. Gson.fromJson returns null
                // for a null string, so the group then has no announcement.
                String announcementJson = null;
                Cursor query = DBUtil.query(applicationDatabase, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, idColumn);
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, nameColumn);
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, avatarColumn);
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, memberNumColumn);
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, createTimeColumn);
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, updateTimeColumn);
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, adminListColumn);
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, announcementColumn);
                    // Only the first row is read and any further rows are ignored. With no rows,
                    // group stays null and null is returned.
                    if (query.moveToFirst()) {
                        String groupId = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String groupName = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String groupAvatar = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // Unlike the string columns, the member count has no isNull check.
                        int memberNum = query.getInt(columnIndexOrThrow4);
                        String createTime = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String updateTime = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String adminJson = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        // AdminListTypeToken supplies the generic list type that Gson decodes
                        // into; the error below names it as a list of Admin.
                        Type type = new AdminListTypeToken().getType();
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        List list = (List) gson.fromJson(adminJson, type);
                        // A NULL adminList column makes fromJson return null, and the whole read
                        // then fails with IllegalStateException. Every stored row therefore needs
                        // a JSON array here, e.g. "[]" for no admins.
                        if (list == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<com.tb.live.db.model.Admin>, but it was null.");
                        }
                        if (!query.isNull(columnIndexOrThrow8)) {
                            announcementJson = query.getString(columnIndexOrThrow8);
                        }
                        com.google.gson.Gson announcementGson = new com.google.gson.Gson();
                        // Unlike the admin list, a null announcement is allowed and is passed to
                        // Group as is.
                        Announcement announcement = (Announcement) announcementGson.fromJson(announcementJson, Announcement.class);
                        group = new Group(groupId, groupName, groupAvatar, memberNum, createTime, updateTime, list, announcement);
                    }
                    return group;
                } finally {
                    query.close();
                }
            // Every mode other than 0 reaches this branch.
            default:
                Cursor cursor = DBUtil.query(applicationDatabase, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, idColumn);
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, nameColumn);
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, avatarColumn);
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, memberNumColumn);
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, createTimeColumn);
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, updateTimeColumn);
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, adminListColumn);
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, announcementColumn);
                    // The list is sized from the row count, e.g. 3 rows give capacity 3. An empty
                    // result returns an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while (cursor.moveToNext()) {
                        String groupId = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String groupName = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        String groupAvatar = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                        int memberNum = cursor.getInt(columnIndexOrThrow12);
                        String createTime = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                        String updateTime = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                        String adminJson = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        Type type = new AdminListTypeToken().getType();
                        List admins = (List) gson.fromJson(adminJson, type);
                        if (admins == null) {
                            // One row with a NULL admin list aborts the whole list, and rows
                            // already built are discarded.
                            throw new IllegalStateException("Expected non-null java.util.List<com.tb.live.db.model.Admin>, but it was null.");
                        }
                        // announcementJson is reassigned on every row, so a NULL column resets it
                        // to null and an earlier row's value never carries over.
                        announcementJson = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                        com.google.gson.Gson announcementGson = new com.google.gson.Gson();
                        Announcement announcement = (Announcement) announcementGson.fromJson(announcementJson, Announcement.class);
                        arrayList.add(new Group(groupId, groupName, groupAvatar, memberNum, createTime, updateTime, admins, announcement));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query stays held until finalize.
                    cursor.close();
                }
        }
    }
}
