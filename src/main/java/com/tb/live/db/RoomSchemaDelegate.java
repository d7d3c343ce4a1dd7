/*
 * Defines the SQLite schema for an app database built on Room: twelve entity tables plus Room's
 * master table holding an identity hash. Room's open helper calls into this delegate, so none of
 * these methods call each other. For a fresh file the helper runs createAllTables then onCreate.
 * For a version change it runs onPreMigrate, the migrations and onPostMigrate, or dropAllTables on
 * a destructive rebuild. onValidateSchema checks the live tables against expected column maps, and
 * onOpen attaches the opened connection to the shared AppDatabase_Impl.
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
 * Room open-helper delegate that creates, drops and validates the schema (version 29).
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {

    /**
     * The database instance this delegate works for; onOpen stores the open connection in it and
     * sets up its invalidation tracker, and every callback loop reads its registered callbacks. It
     * is set once in the constructor and never reassigned.
     */
    private final AppDatabase_Impl appDatabase;

    public RoomSchemaDelegate(AppDatabase_Impl db) {
        // Room's open helper compares 29 with the version stored in the file to choose between
        // creating, migrating or destructively rebuilding the schema. Any change to the tables
        // below needs a new version and a way to move existing files to it.
        super(29);
        this.appDatabase = db;
    }

    /**
     * Runs on an empty database. IF NOT EXISTS makes each statement a no-op for a table that is
     * already present, so an existing table with an older column layout is left as it is. Each
     * column list here must match the expected columns built in onValidateSchema, or a freshly
     * created file fails validation.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Thirty-seven columns keyed by uid TEXT. Every column marked NOT NULL here is checked
        // with notNull true in onValidateSchema. For example, age is NOT NULL in this table, so
        // its expected column passes true.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`uid` TEXT NOT NULL, `nickname` TEXT NOT NULL, `accStatus` INTEGER NOT NULL, `price` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `userCountry` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `reviewAvatar` TEXT, `introduce` TEXT, `notDisturb` INTEGER NOT NULL, `level` INTEGER NOT NULL, `reviewStatus` INTEGER NOT NULL, `tags` TEXT, `language` TEXT, `equipment` TEXT, `avatarReview` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isNewSave` INTEGER NOT NULL, `imToken` TEXT NOT NULL, `agency` TEXT, `isOpenAgoraLowLight` INTEGER NOT NULL, `guide` INTEGER NOT NULL, `following` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `googleEmail` TEXT, `type` INTEGER NOT NULL, `newLevel` INTEGER NOT NULL, `ipCountry` TEXT, `area` TEXT, `phone` TEXT, `isTopStar` INTEGER NOT NULL, `showLevel` TEXT, `isLockLevel` INTEGER NOT NULL, `lockLevelEndTime` INTEGER NOT NULL, `lockLevelReasonText` TEXT, PRIMARY KEY(`uid`))");
        // Three INTEGER columns in this table may hold NULL: age, loveTendency and hasSentMsg.
        // This differs from Account, where age is NOT NULL, so the two tables cannot share one
        // column definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uid` TEXT NOT NULL, `nickname` TEXT NOT NULL, `accStatus` INTEGER NOT NULL, `userCountry` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER, `level` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `introduce` TEXT, `notDisturb` INTEGER NOT NULL, `loveTendency` INTEGER, `soundType` INTEGER NOT NULL, `paySpend` INTEGER NOT NULL, `exclusiveLinks` INTEGER NOT NULL, `vipType` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `followedMe` INTEGER NOT NULL, `hasSentMsg` INTEGER, PRIMARY KEY(`uid`))");
        // One row per id. Inserting a second result under the same id violates the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Translation` (`id` TEXT NOT NULL, `result` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // GROUP is an SQL keyword, so this table name only works because of the backtick quoting.
        // Any raw SQL that touches this table needs the same quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`groupId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupAvatar` TEXT NOT NULL, `groupMemberNum` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `adminList` TEXT NOT NULL, `announcement` TEXT, PRIMARY KEY(`groupId`))");
        // Here uid is an INTEGER key, while the uid columns of the other tables are TEXT.
        // Validation expects INTEGER for this column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `followed_user` (`uid` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // This is the only table declared with AUTOINCREMENT. SQLite assigns id on insert and does
        // not reuse ids from deleted rows. The key column is declared last, after the thirteen
        // data columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `share` (`type` TEXT NOT NULL, `shareId` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `comment` TEXT NOT NULL, `noticeTime` INTEGER NOT NULL, `shareContent` TEXT NOT NULL, `shareImage` TEXT NOT NULL, `uid` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `nickname` TEXT NOT NULL, `translate` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `giftCount` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by a separate id, so a single uid may appear in several rows here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_reply_task` (`id` TEXT NOT NULL, `uid` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by uid, so each uid holds at most one row. A second row for the same uid violates
        // the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `done_chat_task` (`uid` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // The senderId and receiveId columns are plain TEXT with no foreign key to User or
        // Account, so no link between the tables is enforced.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_receive` (`id` TEXT NOT NULL, `senderId` TEXT NOT NULL, `receiveId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the integer eventType, so there is one row per event type. The reason, whatsApp
        // and ts columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dialog_tip` (`eventType` INTEGER NOT NULL, `title` TEXT NOT NULL, `reason` TEXT, `whatsApp` TEXT, `ts` INTEGER, PRIMARY KEY(`eventType`))");
        // Holds one sendTime per uid, stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `read_conversation_last_time` (`uid` TEXT NOT NULL, `sendTime` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // Keyed by receiveId alone, so each receiver has one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `send_quick_msg` (`receiveId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`receiveId`))");
        // Room's own bookkeeping table. dropAllTables does not drop it, so it survives a
        // destructive rebuild, and the next createAllTables rewrites its row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row with the same id, so running the create
        // step again still leaves a single row. Room's open helper reads this hash back to confirm
        // the file was built for this schema, so the string has to change whenever the schema
        // changes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49802642de05dfe9e6d528daafdd6013')");
    }

    /**
     * Used for a destructive rebuild. It drops the same twelve tables createAllTables makes, then
     * notifies callbacks. IF EXISTS keeps a missing table from throwing and aborting the remaining
     * drops.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Account`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `Translation`");
        db.execSQL("DROP TABLE IF EXISTS `Group`");
        db.execSQL("DROP TABLE IF EXISTS `followed_user`");
        db.execSQL("DROP TABLE IF EXISTS `share`");
        db.execSQL("DROP TABLE IF EXISTS `chat_reply_task`");
        db.execSQL("DROP TABLE IF EXISTS `done_chat_task`");
        db.execSQL("DROP TABLE IF EXISTS `chat_receive`");
        db.execSQL("DROP TABLE IF EXISTS `dialog_tip`");
        db.execSQL("DROP TABLE IF EXISTS `read_conversation_last_time`");
        db.execSQL("DROP TABLE IF EXISTS `send_quick_msg`");
        // Registered callbacks are optional, so the loop is skipped when this accessor returns
        // null.
        if (AppDatabase_Impl.getCallbacks(appDatabase) != null) {
            // The count is read once before the loop, so the loop runs exactly that many times.
            int size = AppDatabase_Impl.callbackList(appDatabase).size();
            // Callbacks run in list order, and only after all twelve drops, so each one sees the
            // database with its entity tables removed.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacksOf(appDatabase).get(i)).onDestructiveMigration(db);
            }
        }
    }

    /**
     * Called on a newly created file after the tables exist. Its only work is to pass the
     * connection to each registered callback's onCreate.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // When no callbacks are registered the method does nothing.
        if (AppDatabase_Impl.databaseCallbacks(appDatabase) != null) {
            int size = AppDatabase_Impl.roomCallbacks(appDatabase).size();
            // Callbacks are called by index from 0 up to the size read above.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.listCallbacks(appDatabase).get(i)).onCreate(db);
            }
        }
    }

    /**
     * The order matters here. The connection is stored first, then the invalidation tracker is set
     * up on it, and callbacks run last, so they see a database that is fully wired.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection in the shared database object before anything else uses it.
        AppDatabase_Impl.setDatabase(appDatabase, db);
        // Sets up change tracking on this connection. It must run before the callbacks so that
        // writes they make are tracked.
        appDatabase.internalInitInvalidationTracker(db);
        // Callbacks are optional, so a null result skips the loop.
        if (AppDatabase_Impl.currentCallbacks(appDatabase) != null) {
            int size = AppDatabase_Impl.callbacks(appDatabase).size();
            // Each callback's onOpen receives the same connection, in list order.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.registeredCallbacks(appDatabase).get(i)).onOpen(db);
            }
        }
    }

    /**
     * No work runs after migrations; any checks are left to onValidateSchema.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Called before any migration runs.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers so migrations can change tables without
        // those triggers firing. None of the tables created above is a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Checks the tables one at a time, in the same order as createAllTables. For each one it
     * builds the expected TableInfo, reads the live table with TableInfo.read and compares the
     * two. The first mismatch returns an invalid result whose message names the table and model
     * class and prints the expected and found layouts. Tables after that one are not checked.
     * room_master_table is not checked here.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {

        // Account table
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(37);
        // The Column arguments are the name, the declared type, notNull, the primary key position
        // (1 for the single key column, 0 otherwise) and the default value (null here). The last
        // argument is the same for every column in this method. The map has 37 entries, one per
        // column in the CREATE statement.
        _columnsAccount.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsAccount.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        _columnsAccount.put("accStatus", new TableInfo.Column("accStatus", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("userCountry", new TableInfo.Column("userCountry", "TEXT", false, 0, null, 1));
        _columnsAccount.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        // notNull is true to match age INTEGER NOT NULL in Account. The User check below passes
        // false for its own age column.
        _columnsAccount.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        _columnsAccount.put("reviewAvatar", new TableInfo.Column("reviewAvatar", "TEXT", false, 0, null, 1));
        _columnsAccount.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, 1));
        _columnsAccount.put("notDisturb", new TableInfo.Column("notDisturb", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("reviewStatus", new TableInfo.Column("reviewStatus", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsAccount.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsAccount.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0, null, 1));
        _columnsAccount.put("avatarReview", new TableInfo.Column("avatarReview", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("isNewSave", new TableInfo.Column("isNewSave", "INTEGER", true, 0, null, 1));
        // imToken is validated as a non-null TEXT column, the same as in the CREATE statement.
        _columnsAccount.put("imToken", new TableInfo.Column("imToken", "TEXT", true, 0, null, 1));
        _columnsAccount.put("agency", new TableInfo.Column("agency", "TEXT", false, 0, null, 1));
        _columnsAccount.put("isOpenAgoraLowLight", new TableInfo.Column("isOpenAgoraLowLight", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("guide", new TableInfo.Column("guide", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("googleEmail", new TableInfo.Column("googleEmail", "TEXT", false, 0, null, 1));
        _columnsAccount.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("newLevel", new TableInfo.Column("newLevel", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("ipCountry", new TableInfo.Column("ipCountry", "TEXT", false, 0, null, 1));
        _columnsAccount.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
        _columnsAccount.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsAccount.put("isTopStar", new TableInfo.Column("isTopStar", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("showLevel", new TableInfo.Column("showLevel", "TEXT", false, 0, null, 1));
        _columnsAccount.put("isLockLevel", new TableInfo.Column("isLockLevel", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("lockLevelEndTime", new TableInfo.Column("lockLevelEndTime", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("lockLevelReasonText", new TableInfo.Column("lockLevelReasonText", "TEXT", false, 0, null, 1));
        // Empty sets mean the expected Account table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        // Builds the expected layout from the 37-column map and the two empty sets.
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // Reads the layout of the live Account table in the opened database for comparison.
        final TableInfo _existingAccount = TableInfo.read(db, "Account");
        // Any difference in a column's name, type, nullability or key position makes this
        // comparison fail.
        if (!_infoAccount.equals(_existingAccount)) {
            // Returns at once, so none of the later tables is inspected when Account fails.
            return new RoomOpenHelper.ValidationResult(false,
                    "Account(com.tb.live.db.model.Account).\n Expected:\n" + _infoAccount + "\n" + " Found:\n" + _existingAccount);
        }

        // User table
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(18);
        // uid is the only column with key position 1, matching PRIMARY KEY(`uid`).
        _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        _columnsUser.put("accStatus", new TableInfo.Column("accStatus", "INTEGER", true, 0, null, 1));
        _columnsUser.put("userCountry", new TableInfo.Column("userCountry", "TEXT", false, 0, null, 1));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        // notNull is false because User.age is declared without NOT NULL.
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
        _columnsUser.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        _columnsUser.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, 1));
        _columnsUser.put("notDisturb", new TableInfo.Column("notDisturb", "INTEGER", true, 0, null, 1));
        // loveTendency is nullable, so notNull is false.
        _columnsUser.put("loveTendency", new TableInfo.Column("loveTendency", "INTEGER", false, 0, null, 1));
        _columnsUser.put("soundType", new TableInfo.Column("soundType", "INTEGER", true, 0, null, 1));
        _columnsUser.put("paySpend", new TableInfo.Column("paySpend", "INTEGER", true, 0, null, 1));
        _columnsUser.put("exclusiveLinks", new TableInfo.Column("exclusiveLinks", "INTEGER", true, 0, null, 1));
        _columnsUser.put("vipType", new TableInfo.Column("vipType", "INTEGER", true, 0, null, 1));
        _columnsUser.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, 1));
        _columnsUser.put("followedMe", new TableInfo.Column("followedMe", "INTEGER", true, 0, null, 1));
        // hasSentMsg is the third nullable INTEGER in User, so notNull is false.
        _columnsUser.put("hasSentMsg", new TableInfo.Column("hasSentMsg", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        // The expected User layout has 18 columns and no foreign keys or indices.
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        // The check stops at the first table that does not match.
        if (!_infoUser.equals(_existingUser)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "User(com.tb.live.db.model.User).\n Expected:\n" + _infoUser + "\n" + " Found:\n" + _existingUser);
        }

        // Translation table
        final HashMap<String, TableInfo.Column> _columnsTranslation = new HashMap<String, TableInfo.Column>(2);
        // id is the key column, and the result column must not be NULL.
        _columnsTranslation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTranslation.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslation = new HashSet<TableInfo.Index>(0);
        // Translation is expected to have exactly two columns.
        final TableInfo _infoTranslation = new TableInfo("Translation", _columnsTranslation, _foreignKeysTranslation, _indicesTranslation);
        final TableInfo _existingTranslation = TableInfo.read(db, "Translation");
        if (!_infoTranslation.equals(_existingTranslation)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "Translation(com.tb.live.db.model.Translation).\n Expected:\n" + _infoTranslation
                            + "\n" + " Found:\n" + _existingTranslation);
        }

        // Group table
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(8);
        // groupId is the single key column.
        _columnsGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
        _columnsGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        _columnsGroup.put("groupAvatar", new TableInfo.Column("groupAvatar", "TEXT", true, 0, null, 1));
        _columnsGroup.put("groupMemberNum", new TableInfo.Column("groupMemberNum", "INTEGER", true, 0, null, 1));
        // createTime and updateTime are validated as TEXT, matching their declared type.
        _columnsGroup.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, 1));
        _columnsGroup.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
        _columnsGroup.put("adminList", new TableInfo.Column("adminList", "TEXT", true, 0, null, 1));
        // announcement is the only Group column allowed to be NULL.
        _columnsGroup.put("announcement", new TableInfo.Column("announcement", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        // The bare name Group is passed here; the backtick quoting is only needed in raw SQL.
        final TableInfo _infoGroup = new TableInfo("Group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(db, "Group");
        if (!_infoGroup.equals(_existingGroup)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "Group(com.tb.live.db.model.Group).\n Expected:\n" + _infoGroup + "\n" + " Found:\n"
                            + _existingGroup);
        }

        // followed_user table
        final HashMap<String, TableInfo.Column> _columnsFollowedUser = new HashMap<String, TableInfo.Column>(1);
        // INTEGER, not TEXT, with key position 1, matching the CREATE statement for followed_user.
        _columnsFollowedUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowedUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowedUser = new HashSet<TableInfo.Index>(0);
        // followed_user is expected to have one column and no indices.
        final TableInfo _infoFollowedUser = new TableInfo("followed_user", _columnsFollowedUser, _foreignKeysFollowedUser, _indicesFollowedUser);
        final TableInfo _existingFollowedUser = TableInfo.read(db, "followed_user");
        if (!_infoFollowedUser.equals(_existingFollowedUser)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "followed_user(com.tb.live.db.model.FollowedUser).\n Expected:\n" + _infoFollowedUser + "\n" + " Found:\n" + _existingFollowedUser);
        }

        // share table
        final HashMap<String, TableInfo.Column> _columnsShare = new HashMap<String, TableInfo.Column>(14);
        // The map is keyed by column name, so the order of the puts does not have to follow the
        // CREATE statement. The id key is added last.
        _columnsShare.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsShare.put("shareId", new TableInfo.Column("shareId", "INTEGER", true, 0, null, 1));
        _columnsShare.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 0, null, 1));
        _columnsShare.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        _columnsShare.put("noticeTime", new TableInfo.Column("noticeTime", "INTEGER", true, 0, null, 1));
        _columnsShare.put("shareContent", new TableInfo.Column("shareContent", "TEXT", true, 0, null, 1));
        _columnsShare.put("shareImage", new TableInfo.Column("shareImage", "TEXT", true, 0, null, 1));
        // uid in share is INTEGER, while the User and Account tables store uid as TEXT.
        _columnsShare.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
        _columnsShare.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        _columnsShare.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        _columnsShare.put("translate", new TableInfo.Column("translate", "TEXT", true, 0, null, 1));
        _columnsShare.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsShare.put("giftCount", new TableInfo.Column("giftCount", "INTEGER", true, 0, null, 1));
        // id is the key column, even though it is declared last in the CREATE statement.
        _columnsShare.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShare = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShare = new HashSet<TableInfo.Index>(0);
        // The expected share layout has 14 columns, all non-null.
        final TableInfo _infoShare = new TableInfo("share", _columnsShare, _foreignKeysShare, _indicesShare);
        final TableInfo _existingShare = TableInfo.read(db, "share");
        // Any difference in the share columns returns here and skips the remaining tables.
        if (!_infoShare.equals(_existingShare)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "share(com.tb.live.db.model.ShareEntity).\n Expected:\n" + _infoShare + "\n" + " Found:\n"
                            + _existingShare);
        }

        // chat_reply_task table
        final HashMap<String, TableInfo.Column> _columnsChatReplyTask = new HashMap<String, TableInfo.Column>(3);
        // id is the key, and uid and date are required TEXT columns.
        _columnsChatReplyTask.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChatReplyTask.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        _columnsChatReplyTask.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatReplyTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatReplyTask = new HashSet<TableInfo.Index>(0);
        // chat_reply_task is expected to have three columns and no indices.
        final TableInfo _infoChatReplyTask = new TableInfo("chat_reply_task", _columnsChatReplyTask, _foreignKeysChatReplyTask, _indicesChatReplyTask);
        final TableInfo _existingChatReplyTask = TableInfo.read(db, "chat_reply_task");
        if (!_infoChatReplyTask.equals(_existingChatReplyTask)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "chat_reply_task(com.tb.live.db.model.ToDoChatTask).\n Expected:\n" + _infoChatReplyTask + "\n" + " Found:\n" + _existingChatReplyTask);
        }

        // done_chat_task table
        final HashMap<String, TableInfo.Column> _columnsDoneChatTask = new HashMap<String, TableInfo.Column>(2);
        // uid is the key column, so the table holds one row per uid.
        _columnsDoneChatTask.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsDoneChatTask.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoneChatTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoneChatTask = new HashSet<TableInfo.Index>(0);
        // done_chat_task is expected to have two columns.
        final TableInfo _infoDoneChatTask = new TableInfo("done_chat_task", _columnsDoneChatTask, _foreignKeysDoneChatTask, _indicesDoneChatTask);
        final TableInfo _existingDoneChatTask = TableInfo.read(db, "done_chat_task");
        if (!_infoDoneChatTask.equals(_existingDoneChatTask)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "done_chat_task(com.tb.live.db.model.DoneChatTask).\n Expected:\n" + _infoDoneChatTask + "\n" + " Found:\n" + _existingDoneChatTask);
        }

        // chat_receive table
        final HashMap<String, TableInfo.Column> _columnsChatReceive = new HashMap<String, TableInfo.Column>(4);
        // id is the key column, and the sender, receiver and date columns are all required.
        _columnsChatReceive.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChatReceive.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 0, null, 1));
        _columnsChatReceive.put("receiveId", new TableInfo.Column("receiveId", "TEXT", true, 0, null, 1));
        _columnsChatReceive.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatReceive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatReceive = new HashSet<TableInfo.Index>(0);
        // chat_receive is expected to have four columns.
        final TableInfo _infoChatReceive = new TableInfo("chat_receive", _columnsChatReceive, _foreignKeysChatReceive, _indicesChatReceive);
        final TableInfo _existingChatReceive = TableInfo.read(db, "chat_receive");
        if (!_infoChatReceive.equals(_existingChatReceive)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "chat_receive(com.tb.live.db.model.ReceiveMsg).\n Expected:\n" + _infoChatReceive + "\n" + " Found:\n" + _existingChatReceive);
        }

        // dialog_tip table
        final HashMap<String, TableInfo.Column> _columnsDialogTip = new HashMap<String, TableInfo.Column>(5);
        // eventType is an INTEGER key column.
        _columnsDialogTip.put("eventType", new TableInfo.Column("eventType", "INTEGER", true, 1, null, 1));
        _columnsDialogTip.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        // reason and whatsApp are nullable TEXT columns, so notNull is false.
        _columnsDialogTip.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        _columnsDialogTip.put("whatsApp", new TableInfo.Column("whatsApp", "TEXT", false, 0, null, 1));
        // ts is nullable, matching the CREATE statement.
        _columnsDialogTip.put("ts", new TableInfo.Column("ts", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogTip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogTip = new HashSet<TableInfo.Index>(0);
        // dialog_tip is expected to have five columns.
        final TableInfo _infoDialogTip = new TableInfo("dialog_tip", _columnsDialogTip, _foreignKeysDialogTip, _indicesDialogTip);
        final TableInfo _existingDialogTip = TableInfo.read(db, "dialog_tip");
        if (!_infoDialogTip.equals(_existingDialogTip)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "dialog_tip(com.tb.live.db.model.DialogTip).\n Expected:\n" + _infoDialogTip + "\n" + " Found:\n" + _existingDialogTip);
        }

        // read_conversation_last_time table
        final HashMap<String, TableInfo.Column> _columnsReadConversationLastTime = new HashMap<String, TableInfo.Column>(2);
        // uid is a TEXT key column, and sendTime is a required INTEGER.
        _columnsReadConversationLastTime.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsReadConversationLastTime.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadConversationLastTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadConversationLastTime = new HashSet<TableInfo.Index>(0);
        // read_conversation_last_time is expected to have two columns.
        final TableInfo _infoReadConversationLastTime = new TableInfo("read_conversation_last_time", _columnsReadConversationLastTime, _foreignKeysReadConversationLastTime, _indicesReadConversationLastTime);
        final TableInfo _existingReadConversationLastTime = TableInfo.read(db, "read_conversation_last_time");
        if (!_infoReadConversationLastTime.equals(_existingReadConversationLastTime)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "read_conversation_last_time(com.tb.live.db.model.ConversationLastTime).\n Expected:\n" + _infoReadConversationLastTime + "\n" + " Found:\n" + _existingReadConversationLastTime);
        }

        // send_quick_msg table
        final HashMap<String, TableInfo.Column> _columnsSendQuickMsg = new HashMap<String, TableInfo.Column>(2);
        // receiveId is the key column, so there is one row per receiver.
        _columnsSendQuickMsg.put("receiveId", new TableInfo.Column("receiveId", "TEXT", true, 1, null, 1));
        _columnsSendQuickMsg.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendQuickMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendQuickMsg = new HashSet<TableInfo.Index>(0);
        // send_quick_msg is the last table checked.
        final TableInfo _infoSendQuickMsg = new TableInfo("send_quick_msg", _columnsSendQuickMsg, _foreignKeysSendQuickMsg, _indicesSendQuickMsg);
        final TableInfo _existingSendQuickMsg = TableInfo.read(db, "send_quick_msg");
        if (!_infoSendQuickMsg.equals(_existingSendQuickMsg)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "send_quick_msg(com.tb.live.db.model.SendQuickMsg).\n Expected:\n" + _infoSendQuickMsg + "\n" + " Found:\n" + _existingSendQuickMsg);
        }

        // This line is reached only when all twelve tables matched, so the result is valid and
        // carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
