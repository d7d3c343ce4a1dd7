/*
 * Defines the SQLite schema behind AppDatabase_Impl as a Room open-helper delegate: it creates
 * fourteen entity tables plus Room's master table, drops those entity tables for a destructive
 * migration, and checks an existing file against the expected columns. The create, open and
 * destructive-migration events are also passed on, in list order, to the RoomDatabase.Callback
 * lists held by AppDatabase_Impl, read through its static accessors. The only state kept here is
 * the owning database reference. onValidateSchema walks the tables in the same order
 * createAllTables builds them and stops at the first table that differs.
 */
package com.tb.live.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * RoomOpenHelper chooses which of these hooks to call when the file is opened, created or
 * migrated. This class only supplies the SQL and the expected table shapes.
 */
public final class UserSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Owning database. The callback lists come from it, and onOpen attaches the opened connection
     * to it.
     */
    public final AppDatabase_Impl appDatabase;

    public UserSchemaDelegate(AppDatabase_Impl appDatabase) {
        // The schema version handed to the base delegate; it must change together with any edit to
        // the CREATE statements or the validation maps below.
        super(35);
        this.appDatabase = appDatabase;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this against a file that already has some of
     * the tables leaves those tables as they are instead of failing.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase database) {
        // Each NOT NULL here must match a notNull flag of true in the Account map of
        // onValidateSchema, and each nullable column a false flag, or validation rejects the file.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`uid` TEXT NOT NULL, `nickname` TEXT NOT NULL, `accStatus` INTEGER NOT NULL, `price` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `userCountry` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `reviewAvatar` TEXT, `introduce` TEXT, `notDisturb` INTEGER NOT NULL, `level` INTEGER NOT NULL, `reviewStatus` INTEGER NOT NULL, `tags` TEXT, `language` TEXT, `equipment` TEXT, `avatarReview` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isNewSave` INTEGER NOT NULL, `imToken` TEXT NOT NULL, `agency` TEXT, `isOpenAgoraLowLight` INTEGER NOT NULL, `guide` INTEGER NOT NULL, `following` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `googleEmail` TEXT, `type` INTEGER NOT NULL, `newLevel` INTEGER NOT NULL, `ipCountry` TEXT, `area` TEXT, `phone` TEXT, `isTopStar` INTEGER NOT NULL, `showLevel` TEXT, `isLockLevel` INTEGER NOT NULL, `lockLevelEndTime` INTEGER NOT NULL, `lockLevelReasonText` TEXT, PRIMARY KEY(`uid`))");
        // User repeats several Account column names with different rules, for example age is
        // nullable here but NOT NULL in Account, so edits to one table must not be copied blindly
        // to the other.
        database.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uid` TEXT NOT NULL, `nickname` TEXT NOT NULL, `accStatus` INTEGER NOT NULL, `userCountry` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER, `level` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `introduce` TEXT, `notDisturb` INTEGER NOT NULL, `loveTendency` INTEGER, `soundType` INTEGER NOT NULL, `paySpend` INTEGER NOT NULL, `exclusiveLinks` INTEGER NOT NULL, `vipType` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `followedMe` INTEGER NOT NULL, `hasSentMsg` INTEGER, `userPayLevel` INTEGER NOT NULL, `isFirstPayCall` INTEGER NOT NULL, `payCallReward` INTEGER NOT NULL, `payCallDuration` INTEGER NOT NULL, `intimacyLevel` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `Translation` (`id` TEXT NOT NULL, `result` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The table name is quoted with backticks because GROUP is an SQL keyword; an unquoted
        // name would make the statement fail.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`groupId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupAvatar` TEXT NOT NULL, `groupMemberNum` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `adminList` TEXT NOT NULL, `announcement` TEXT, PRIMARY KEY(`groupId`))");
        // Unlike the TEXT uid keys of the other tables, uid here is an INTEGER primary key, and
        // the validation map expects INTEGER too.
        database.execSQL("CREATE TABLE IF NOT EXISTS `followed_user` (`uid` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // id is declared last but is the only primary key, with AUTOINCREMENT, so rows inserted
        // without an id get a new one from SQLite.
        database.execSQL("CREATE TABLE IF NOT EXISTS `share` (`type` TEXT NOT NULL, `shareId` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `comment` TEXT NOT NULL, `noticeTime` INTEGER NOT NULL, `shareContent` TEXT NOT NULL, `shareImage` TEXT NOT NULL, `uid` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `nickname` TEXT NOT NULL, `translate` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `giftCount` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `chat_reply_task` (`id` TEXT NOT NULL, `uid` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `done_chat_task` (`uid` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `chat_receive` (`id` TEXT NOT NULL, `senderId` TEXT NOT NULL, `receiveId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `dialog_tip` (`eventType` INTEGER NOT NULL, `title` TEXT NOT NULL, `reason` TEXT, `whatsApp` TEXT, `ts` INTEGER, PRIMARY KEY(`eventType`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `read_conversation_last_time` (`uid` TEXT NOT NULL, `sendTime` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `send_quick_msg` (`receiveId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`receiveId`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `chat_send` (`id` TEXT NOT NULL, `senderId` TEXT NOT NULL, `receiveId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `like_uid` (`uid` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Room's own bookkeeping table is created with the entity tables and is not dropped by
        // dropAllTables.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row holding the schema identity hash,
        // which the open helper reads on later opens to compare with the compiled schema; the hash
        // must change whenever the schema does.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c8f9661c3e509f98cb3b18c5328b666')");
    }

    /**
     * Drops every entity table, with IF EXISTS so a missing table is skipped rather than aborting
     * the drop, then tells the registered callbacks that data was destroyed.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `Account`");
        database.execSQL("DROP TABLE IF EXISTS `User`");
        database.execSQL("DROP TABLE IF EXISTS `Translation`");
        database.execSQL("DROP TABLE IF EXISTS `Group`");
        database.execSQL("DROP TABLE IF EXISTS `followed_user`");
        database.execSQL("DROP TABLE IF EXISTS `share`");
        database.execSQL("DROP TABLE IF EXISTS `chat_reply_task`");
        database.execSQL("DROP TABLE IF EXISTS `done_chat_task`");
        database.execSQL("DROP TABLE IF EXISTS `chat_receive`");
        database.execSQL("DROP TABLE IF EXISTS `dialog_tip`");
        database.execSQL("DROP TABLE IF EXISTS `read_conversation_last_time`");
        database.execSQL("DROP TABLE IF EXISTS `send_quick_msg`");
        database.execSQL("DROP TABLE IF EXISTS `chat_send`");
        database.execSQL("DROP TABLE IF EXISTS `like_uid`");
        // Registered callbacks are reached through static accessors of the database class
        if (AppDatabase_Impl.getCallbacks(this.appDatabase) != null) {
            int size = AppDatabase_Impl.callbackList(this.appDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacksOf(this.appDatabase).get(i)).onDestructiveMigration(database);
            }
        }
    }

    /**
     * Runs nothing itself and only forwards the creation event to each registered create callback
     * in list order. A null list means no callback runs.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase database) {
        if (AppDatabase_Impl.databaseCallbacks(this.appDatabase) != null) {
            int size = AppDatabase_Impl.roomCallbacks(this.appDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.listCallbacks(this.appDatabase).get(i)).onCreate(database);
            }
        }
    }

    /**
     * Order matters: the connection is stored on the database and the invalidation tracker is set
     * up with it before any open callback runs, so every callback sees both steps done.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase database) {
        AppDatabase_Impl.setDatabase(this.appDatabase, database);
        AppDatabase_Impl.initInvalidationTracker(this.appDatabase, database);
        // Same pattern as the other hooks: a null list skips notification, and otherwise each open
        // callback gets onOpen with this connection in list order.
        if (AppDatabase_Impl.currentCallbacks(this.appDatabase) != null) {
            int size = AppDatabase_Impl.callbacks(this.appDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.registeredCallbacks(this.appDatabase).get(i)).onOpen(database);
            }
        }
    }

    /**
     * Removes the triggers Room uses to keep FTS content tables in sync before migration steps
     * change tables. The schema here declares no such tables.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }

    /**
     * Nothing is done after migrations, so any work after a migration belongs in the migrations or
     * callbacks themselves.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    /**
     * Builds the expected TableInfo for each table and compares it with TableInfo.read of the live
     * file. The first mismatch returns false with a message naming the table and entity class and
     * printing both shapes. Later tables are then not checked: if Account matches but User's age
     * were NOT NULL, the result names User and Translation onward are never read.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap hashMap = new HashMap(37);
        // The fourth argument is the column's 1-based position in the primary key, 0 for columns
        // outside it; uid is the whole key, so it alone has 1.
        hashMap.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        hashMap.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        hashMap.put("accStatus", new TableInfo.Column("accStatus", "INTEGER", true, 0, null, 1));
        hashMap.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        hashMap.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
        hashMap.put("userCountry", new TableInfo.Column("userCountry", "TEXT", false, 0, null, 1));
        hashMap.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        // notNull is true here because Account declares age NOT NULL; the User map below gives age
        // false, mirroring its CREATE statement.
        hashMap.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        hashMap.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        hashMap.put("reviewAvatar", new TableInfo.Column("reviewAvatar", "TEXT", false, 0, null, 1));
        hashMap.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, 1));
        hashMap.put("notDisturb", new TableInfo.Column("notDisturb", "INTEGER", true, 0, null, 1));
        hashMap.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        hashMap.put("reviewStatus", new TableInfo.Column("reviewStatus", "INTEGER", true, 0, null, 1));
        hashMap.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        hashMap.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        hashMap.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0, null, 1));
        hashMap.put("avatarReview", new TableInfo.Column("avatarReview", "INTEGER", true, 0, null, 1));
        hashMap.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        hashMap.put("isNewSave", new TableInfo.Column("isNewSave", "INTEGER", true, 0, null, 1));
        hashMap.put("imToken", new TableInfo.Column("imToken", "TEXT", true, 0, null, 1));
        hashMap.put("agency", new TableInfo.Column("agency", "TEXT", false, 0, null, 1));
        hashMap.put("isOpenAgoraLowLight", new TableInfo.Column("isOpenAgoraLowLight", "INTEGER", true, 0, null, 1));
        hashMap.put("guide", new TableInfo.Column("guide", "INTEGER", true, 0, null, 1));
        hashMap.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, 1));
        hashMap.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, 1));
        hashMap.put("googleEmail", new TableInfo.Column("googleEmail", "TEXT", false, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap.put("newLevel", new TableInfo.Column("newLevel", "INTEGER", true, 0, null, 1));
        hashMap.put("ipCountry", new TableInfo.Column("ipCountry", "TEXT", false, 0, null, 1));
        hashMap.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
        hashMap.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        hashMap.put("isTopStar", new TableInfo.Column("isTopStar", "INTEGER", true, 0, null, 1));
        hashMap.put("showLevel", new TableInfo.Column("showLevel", "TEXT", false, 0, null, 1));
        hashMap.put("isLockLevel", new TableInfo.Column("isLockLevel", "INTEGER", true, 0, null, 1));
        hashMap.put("lockLevelEndTime", new TableInfo.Column("lockLevelEndTime", "INTEGER", true, 0, null, 1));
        hashMap.put("lockLevelReasonText", new TableInfo.Column("lockLevelReasonText", "TEXT", false, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected, so any index added
        // to the table must also be declared here.
        TableInfo tableInfo = new TableInfo("Account", hashMap, new HashSet(0), new HashSet(0));
        // Reads the columns, keys and indices actually present in the file under this table name,
        // for comparison with the expected shape above.
        TableInfo tableInfoFound = TableInfo.read(database, "Account");
        if (!tableInfo.equals(tableInfoFound)) {
            // The message names the table, the entity class in parentheses, and then both shapes,
            // so a mismatch can be diagnosed column by column.
            return new RoomOpenHelper.ValidationResult(false, "Account(com.tb.live.db.model.Account).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoFound);
        }
        // User has 23 columns, fewer than Account; the nullable ones (userCountry, age, introduce,
        // loveTendency, hasSentMsg) must stay false here to match the CREATE statement.
        HashMap hashMap2 = new HashMap(23);
        hashMap2.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        hashMap2.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        hashMap2.put("accStatus", new TableInfo.Column("accStatus", "INTEGER", true, 0, null, 1));
        hashMap2.put("userCountry", new TableInfo.Column("userCountry", "TEXT", false, 0, null, 1));
        hashMap2.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        hashMap2.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
        hashMap2.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        hashMap2.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        hashMap2.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, 1));
        hashMap2.put("notDisturb", new TableInfo.Column("notDisturb", "INTEGER", true, 0, null, 1));
        hashMap2.put("loveTendency", new TableInfo.Column("loveTendency", "INTEGER", false, 0, null, 1));
        hashMap2.put("soundType", new TableInfo.Column("soundType", "INTEGER", true, 0, null, 1));
        hashMap2.put("paySpend", new TableInfo.Column("paySpend", "INTEGER", true, 0, null, 1));
        hashMap2.put("exclusiveLinks", new TableInfo.Column("exclusiveLinks", "INTEGER", true, 0, null, 1));
        hashMap2.put("vipType", new TableInfo.Column("vipType", "INTEGER", true, 0, null, 1));
        hashMap2.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, 1));
        hashMap2.put("followedMe", new TableInfo.Column("followedMe", "INTEGER", true, 0, null, 1));
        hashMap2.put("hasSentMsg", new TableInfo.Column("hasSentMsg", "INTEGER", false, 0, null, 1));
        hashMap2.put("userPayLevel", new TableInfo.Column("userPayLevel", "INTEGER", true, 0, null, 1));
        hashMap2.put("isFirstPayCall", new TableInfo.Column("isFirstPayCall", "INTEGER", true, 0, null, 1));
        hashMap2.put("payCallReward", new TableInfo.Column("payCallReward", "INTEGER", true, 0, null, 1));
        hashMap2.put("payCallDuration", new TableInfo.Column("payCallDuration", "INTEGER", true, 0, null, 1));
        hashMap2.put("intimacyLevel", new TableInfo.Column("intimacyLevel", "INTEGER", true, 0, null, 1));
        // Same shape check for User, with no foreign keys or indices expected.
        TableInfo tableInfo2 = new TableInfo("User", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound2 = TableInfo.read(database, "User");
        if (!tableInfo2.equals(tableInfoFound2)) {
            return new RoomOpenHelper.ValidationResult(false, "User(com.tb.live.db.model.User).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoFound2);
        }
        // Translation is a two-column key and value table keyed by the TEXT id.
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap3.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("Translation", hashMap3, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound3 = TableInfo.read(database, "Translation");
        if (!tableInfo3.equals(tableInfoFound3)) {
            return new RoomOpenHelper.ValidationResult(false, "Translation(com.tb.live.db.model.Translation).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoFound3);
        }
        // Only announcement is nullable in Group. Every other column is NOT NULL and flagged true.
        HashMap hashMap4 = new HashMap(8);
        hashMap4.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
        hashMap4.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        hashMap4.put("groupAvatar", new TableInfo.Column("groupAvatar", "TEXT", true, 0, null, 1));
        hashMap4.put("groupMemberNum", new TableInfo.Column("groupMemberNum", "INTEGER", true, 0, null, 1));
        hashMap4.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, 1));
        hashMap4.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
        hashMap4.put("adminList", new TableInfo.Column("adminList", "TEXT", true, 0, null, 1));
        hashMap4.put("announcement", new TableInfo.Column("announcement", "TEXT", false, 0, null, 1));
        // The name is passed without backticks here; the quoting is only needed inside SQL text.
        TableInfo tableInfo4 = new TableInfo("Group", hashMap4, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound4 = TableInfo.read(database, "Group");
        if (!tableInfo4.equals(tableInfoFound4)) {
            return new RoomOpenHelper.ValidationResult(false, "Group(com.tb.live.db.model.Group).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoFound4);
        }
        HashMap hashMap5 = new HashMap(1);
        // An INTEGER primary key at position 1, matching the INTEGER uid in the followed_user
        // CREATE statement.
        hashMap5.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        TableInfo tableInfo5 = new TableInfo("followed_user", hashMap5, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound5 = TableInfo.read(database, "followed_user");
        if (!tableInfo5.equals(tableInfoFound5)) {
            return new RoomOpenHelper.ValidationResult(false, "followed_user(com.tb.live.db.model.FollowedUser).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoFound5);
        }
        // Columns go into a HashMap, so the order in which they are put does not matter;
        // comparison is by column name and attributes.
        HashMap hashMap6 = new HashMap(14);
        hashMap6.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap6.put("shareId", new TableInfo.Column("shareId", "INTEGER", true, 0, null, 1));
        hashMap6.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 0, null, 1));
        hashMap6.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        hashMap6.put("noticeTime", new TableInfo.Column("noticeTime", "INTEGER", true, 0, null, 1));
        hashMap6.put("shareContent", new TableInfo.Column("shareContent", "TEXT", true, 0, null, 1));
        hashMap6.put("shareImage", new TableInfo.Column("shareImage", "TEXT", true, 0, null, 1));
        hashMap6.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
        hashMap6.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        hashMap6.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        hashMap6.put("translate", new TableInfo.Column("translate", "TEXT", true, 0, null, 1));
        hashMap6.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        hashMap6.put("giftCount", new TableInfo.Column("giftCount", "INTEGER", true, 0, null, 1));
        // id is the only column with a primary-key position in share, even though it is added
        // last, matching its declaration as the sole key.
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        TableInfo tableInfo6 = new TableInfo("share", hashMap6, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound6 = TableInfo.read(database, "share");
        if (!tableInfo6.equals(tableInfoFound6)) {
            return new RoomOpenHelper.ValidationResult(false, "share(com.tb.live.db.model.ShareEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoFound6);
        }
        // chat_reply_task is keyed by its own id, so one uid can appear in many rows.
        HashMap hashMap7 = new HashMap(3);
        hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap7.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        hashMap7.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        TableInfo tableInfo7 = new TableInfo("chat_reply_task", hashMap7, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound7 = TableInfo.read(database, "chat_reply_task");
        if (!tableInfo7.equals(tableInfoFound7)) {
            return new RoomOpenHelper.ValidationResult(false, "chat_reply_task(com.tb.live.db.model.ToDoChatTask).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoFound7);
        }
        // done_chat_task is keyed by uid, so it holds at most one row per uid.
        HashMap hashMap8 = new HashMap(2);
        hashMap8.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        hashMap8.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        TableInfo tableInfo8 = new TableInfo("done_chat_task", hashMap8, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound8 = TableInfo.read(database, "done_chat_task");
        if (!tableInfo8.equals(tableInfoFound8)) {
            return new RoomOpenHelper.ValidationResult(false, "done_chat_task(com.tb.live.db.model.DoneChatTask).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoFound8);
        }
        // chat_receive has the same four columns as chat_send below; the two are checked as
        // separate tables with separate messages.
        HashMap hashMap9 = new HashMap(4);
        hashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap9.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 0, null, 1));
        hashMap9.put("receiveId", new TableInfo.Column("receiveId", "TEXT", true, 0, null, 1));
        hashMap9.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        TableInfo tableInfo9 = new TableInfo("chat_receive", hashMap9, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound9 = TableInfo.read(database, "chat_receive");
        if (!tableInfo9.equals(tableInfoFound9)) {
            return new RoomOpenHelper.ValidationResult(false, "chat_receive(com.tb.live.db.model.ReceiveMsg).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfoFound9);
        }
        // dialog_tip is keyed by the INTEGER eventType, so it holds at most one row per event
        // type.
        HashMap hashMap10 = new HashMap(5);
        hashMap10.put("eventType", new TableInfo.Column("eventType", "INTEGER", true, 1, null, 1));
        hashMap10.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap10.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        hashMap10.put("whatsApp", new TableInfo.Column("whatsApp", "TEXT", false, 0, null, 1));
        // ts is a nullable INTEGER, so notNull is false, matching the CREATE statement that omits
        // NOT NULL.
        hashMap10.put("ts", new TableInfo.Column("ts", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo10 = new TableInfo("dialog_tip", hashMap10, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound10 = TableInfo.read(database, "dialog_tip");
        if (!tableInfo10.equals(tableInfoFound10)) {
            return new RoomOpenHelper.ValidationResult(false, "dialog_tip(com.tb.live.db.model.DialogTip).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfoFound10);
        }
        // One row per uid, with sendTime stored as INTEGER, not TEXT like the date columns
        // elsewhere.
        HashMap hashMap11 = new HashMap(2);
        hashMap11.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        hashMap11.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo11 = new TableInfo("read_conversation_last_time", hashMap11, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound11 = TableInfo.read(database, "read_conversation_last_time");
        if (!tableInfo11.equals(tableInfoFound11)) {
            return new RoomOpenHelper.ValidationResult(false, "read_conversation_last_time(com.tb.live.db.model.ConversationLastTime).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfoFound11);
        }
        // receiveId is the key here, so send_quick_msg holds at most one row per receiver.
        HashMap hashMap12 = new HashMap(2);
        hashMap12.put("receiveId", new TableInfo.Column("receiveId", "TEXT", true, 1, null, 1));
        hashMap12.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        TableInfo tableInfo12 = new TableInfo("send_quick_msg", hashMap12, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound12 = TableInfo.read(database, "send_quick_msg");
        if (!tableInfo12.equals(tableInfoFound12)) {
            return new RoomOpenHelper.ValidationResult(false, "send_quick_msg(com.tb.live.db.model.SendQuickMsg).\n Expected:\n" + tableInfo12 + "\n Found:\n" + tableInfoFound12);
        }
        HashMap hashMap13 = new HashMap(4);
        hashMap13.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap13.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 0, null, 1));
        hashMap13.put("receiveId", new TableInfo.Column("receiveId", "TEXT", true, 0, null, 1));
        hashMap13.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        TableInfo tableInfo13 = new TableInfo("chat_send", hashMap13, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound13 = TableInfo.read(database, "chat_send");
        if (!tableInfo13.equals(tableInfoFound13)) {
            return new RoomOpenHelper.ValidationResult(false, "chat_send(com.tb.live.db.model.SendMsg).\n Expected:\n" + tableInfo13 + "\n Found:\n" + tableInfoFound13);
        }
        // like_uid is the last table checked; reaching it means all thirteen earlier tables
        // matched.
        HashMap hashMap14 = new HashMap(2);
        hashMap14.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        hashMap14.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        TableInfo tableInfo14 = new TableInfo("like_uid", hashMap14, new HashSet(0), new HashSet(0));
        TableInfo tableInfoFound14 = TableInfo.read(database, "like_uid");
        // The test is flipped for the final table: a match means the whole schema passed, so a
        // success result with no message is returned.
        if (tableInfo14.equals(tableInfoFound14)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // Reached only when like_uid alone differs, since every earlier mismatch has already
        // returned.
        return new RoomOpenHelper.ValidationResult(false, "like_uid(com.tb.live.db.model.LikeUid).\n Expected:\n" + tableInfo14 + "\n Found:\n" + tableInfoFound14);
    }
}
