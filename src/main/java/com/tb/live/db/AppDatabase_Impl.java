/*
 * Implements AppDatabase on top of Room's RoomDatabase machinery. createOpenHelper wires a
 * RoomOpenHelper, with a schema delegate and identity hashes, into the configured SQLite helper
 * factory. createInvalidationTracker registers fourteen observed tables, and clearAllTables
 * empties those same fourteen. Each of the twelve DAO getters builds its object on first call
 * under double-checked locking on this instance and caches it in a volatile field, so later calls
 * return the same object. The static helpers expose RoomDatabase's protected callback list,
 * mDatabase and tracker setup to outside code.
 */
package com.tb.live.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tb.live.db.dao.AccountGroupInsertionAdapter;
import com.tb.live.db.dao.AccountUpdateAdapter;
import com.tb.live.db.dao.ActiveResourceTracker;
import com.tb.live.db.dao.CallWrapper;
import com.tb.live.db.dao.CallbackAdapter;
import com.tb.live.db.dao.ChatReceiveDao;
import com.tb.live.db.dao.CleanupStatement;
import com.tb.live.db.dao.CountDao;
import com.tb.live.db.dao.GroupDao;
import com.tb.live.db.dao.ImageLoadTask;
import com.tb.live.db.dao.MultiEntityInsertAdapter;
import com.tb.live.db.dao.MultiRoleHelper;
import com.tb.live.db.dao.RetrofitBuilder;
import com.tb.live.db.dao.ShareDao;
import com.tb.live.db.dao.ToDoChatTaskDao;
import com.tb.live.db.dao.UserDao;
import com.tb.live.db.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is volatile so that, once a getter stores a fully built object, threads
     * reading it outside the lock see the complete object. null means not yet created.
     */
    public volatile GroupDao groupDao;

    public volatile ToDoChatTaskDao toDoChatTaskDao;

    public volatile ShareDao shareDao;

    public volatile ChatReceiveDao chatReceiveDao;

    public volatile CountDao countDao;

    public volatile RetrofitBuilder retrofitBuilder;

    public volatile CallWrapper callWrapper;

    public volatile MultiRoleHelper multiRoleHelper;

    public volatile ImageLoadTask imageLoadTask;

    public volatile ActiveResourceTracker activeResourceTracker;

    public volatile CallbackAdapter callbackAdapter;

    /**
     * Declared as UserDao, but userDao() fills it with a UserDao_Impl.
     */
    public volatile UserDao userDao;

    // Static accessors for RoomDatabase's protected state.
    public static List callbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Like the other eight list accessors here, returns RoomDatabase's mCallbacks field itself
     * rather than a copy, so a change made through any of them is seen through all of them.
     */
    public static List callbackList(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List registeredCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksOf(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List databaseCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List roomCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Overwrites mDatabase directly, outside RoomDatabase's own open path. This call does not
     * initialise the invalidation tracker.
     */
    public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List listCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Forwards to RoomDatabase's internalInitInvalidationTracker for the given database, the step
     * that lets the tracker observe table changes on it.
     */
    public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List currentCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper drives creation, migration and validation through UserSchemaDelegate. The
        // two hash strings are compared with the hash stored in the database file to detect a
        // schema that does not match.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new UserSchemaDelegate(this), "6c8f9661c3e509f98cb3b18c5328b666", "21425476f20fff8d24bca4445505840d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so whoever built that configuration decides
        // which SQLite open-helper implementation backs the database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no FTS shadow tables and no database views are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the fourteen table names that observers can watch. clearAllTables empties the same
        // fourteen, so adding a table means adding it in both places.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","User","Translation","Group","followed_user","share","chat_reply_task","done_chat_task","chat_receive","dialog_tip","read_conversation_last_time","send_quick_msg","chat_send","like_uid");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Running every DELETE in one transaction makes the clear all-or-nothing. An exception
            // skips setTransactionSuccessful, so endTransaction rolls back every deletion.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Account`");
            _db.execSQL("DELETE FROM `User`");
            _db.execSQL("DELETE FROM `Translation`");
            // Group is quoted with backticks because GROUP is an SQL keyword.
            _db.execSQL("DELETE FROM `Group`");
            _db.execSQL("DELETE FROM `followed_user`");
            _db.execSQL("DELETE FROM `share`");
            _db.execSQL("DELETE FROM `chat_reply_task`");
            _db.execSQL("DELETE FROM `done_chat_task`");
            _db.execSQL("DELETE FROM `chat_receive`");
            _db.execSQL("DELETE FROM `dialog_tip`");
            _db.execSQL("DELETE FROM `read_conversation_last_time`");
            _db.execSQL("DELETE FROM `send_quick_msg`");
            _db.execSQL("DELETE FROM `chat_send`");
            _db.execSQL("DELETE FROM `like_uid`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether or not it succeeded. The checkpoint moves
            // write-ahead-log content into the main file, and the cursor is closed at once because
            // only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When a caller still holds an outer
            // transaction, for example clearAllTables called within runInTransaction, VACUUM is
            // skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the twelve DAO classes to an empty list, telling Room that none of them
        // needs a type converter supplied through the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RetrofitBuilder.class, Collections.emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        _typeConvertersMap.put(CallWrapper.class, Collections.emptyList());
        _typeConvertersMap.put(GroupDao.class, Collections.emptyList());
        _typeConvertersMap.put(MultiRoleHelper.class, Collections.emptyList());
        _typeConvertersMap.put(ShareDao.class, Collections.emptyList());
        _typeConvertersMap.put(ToDoChatTaskDao.class, Collections.emptyList());
        _typeConvertersMap.put(ImageLoadTask.class, Collections.emptyList());
        _typeConvertersMap.put(ChatReceiveDao.class, Collections.emptyList());
        _typeConvertersMap.put(ActiveResourceTracker.class, Collections.emptyList());
        _typeConvertersMap.put(CallbackAdapter.class, Collections.emptyList());
        _typeConvertersMap.put(CountDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set here and an empty list in getAutoMigrations below: the schema declares no
        // auto-migrations and no specs for them.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> spec) {
        return Arrays.asList();
    }

    @Override
    public final GroupDao groupDao() {
        // The fast path reads the volatile field without locking, so only the first callers enter
        // the synchronized block. The second null check inside it stops two threads that both saw
        // null from each building a GroupDao; every other getter below follows the same pattern.
        if (groupDao != null) {
            return groupDao;
        } else {
            synchronized(this) {
                if(groupDao == null) {
                    groupDao = new GroupDao(this);
                }
                return groupDao;
            }
        }
    }

    @Override
    public final ToDoChatTaskDao toDoChatTaskDao() {
        if (toDoChatTaskDao != null) {
            return toDoChatTaskDao;
        } else {
            synchronized(this) {
                if(toDoChatTaskDao == null) {
                    toDoChatTaskDao = new ToDoChatTaskDao(this);
                }
                return toDoChatTaskDao;
            }
        }
    }

    @Override
    public final ShareDao shareDao() {
        if (shareDao != null) {
            return shareDao;
        } else {
            synchronized(this) {
                if(shareDao == null) {
                    shareDao = new ShareDao(this);
                }
                return shareDao;
            }
        }
    }

    @Override
    public final ChatReceiveDao chatReceiveDao() {
        if (chatReceiveDao != null) {
            return chatReceiveDao;
        } else {
            synchronized(this) {
                if(chatReceiveDao == null) {
                    // Built field by field rather than through a constructor. All three fields are
                    // set before the object is stored in the volatile field, so no thread can
                    // obtain a partly wired DAO.
                    ChatReceiveDao dao = new ChatReceiveDao();
                    dao.database = this;
                    dao.insertionAdapter = new MultiEntityInsertAdapter(this, 4);
                    dao.cleanupStatement = new CleanupStatement(this, 6);
                    chatReceiveDao = dao;
                }
                return chatReceiveDao;
            }
        }
    }

    @Override
    public final CountDao countDao() {
        if (countDao != null) {
            return countDao;
        } else {
            synchronized(this) {
                if(countDao == null) {
                    countDao = new CountDao(this);
                }
                return countDao;
            }
        }
    }

    @Override
    public final RetrofitBuilder retrofitBuilder() {
        if (retrofitBuilder != null) {
            return retrofitBuilder;
        } else {
            synchronized(this) {
                if(retrofitBuilder == null) {
                    RetrofitBuilder dao = new RetrofitBuilder();
                    // Set before the adapters that receive dao are created. As in
                    // chatReceiveDao(), all five fields are assigned before the object is
                    // published to the volatile field.
                    dao.converters = new com.bumptech.glide.manager.e(19);
                    dao.database = this;
                    dao.insertionAdapter = new AccountGroupInsertionAdapter(dao, this, 0);
                    dao.updateAdapter = new AccountUpdateAdapter(dao, this);
                    dao.cleanupStatement = new CleanupStatement(this, 0);
                    retrofitBuilder = dao;
                }
                return retrofitBuilder;
            }
        }
    }

    @Override
    public final CallWrapper callWrapper() {
        if (callWrapper != null) {
            return callWrapper;
        } else {
            synchronized(this) {
                if(callWrapper == null) {
                    callWrapper = new CallWrapper(this);
                }
                return callWrapper;
            }
        }
    }

    @Override
    public final MultiRoleHelper multiRoleHelper() {
        if (multiRoleHelper != null) {
            return multiRoleHelper;
        } else {
            synchronized(this) {
                if(multiRoleHelper == null) {
                    multiRoleHelper = new MultiRoleHelper(this);
                }
                return multiRoleHelper;
            }
        }
    }

    @Override
    public final ImageLoadTask imageLoadTask() {
        if (imageLoadTask != null) {
            return imageLoadTask;
        } else {
            synchronized(this) {
                if(imageLoadTask == null) {
                    imageLoadTask = new ImageLoadTask(this);
                }
                return imageLoadTask;
            }
        }
    }

    @Override
    public final ActiveResourceTracker activeResourceTracker() {
        if (activeResourceTracker != null) {
            return activeResourceTracker;
        } else {
            synchronized(this) {
                if(activeResourceTracker == null) {
                    activeResourceTracker = new ActiveResourceTracker(this);
                }
                return activeResourceTracker;
            }
        }
    }

    @Override
    public final CallbackAdapter callbackAdapter() {
        if (callbackAdapter != null) {
            return callbackAdapter;
        } else {
            synchronized(this) {
                if(callbackAdapter == null) {
                    callbackAdapter = new CallbackAdapter(this);
                }
                return callbackAdapter;
            }
        }
    }

    @Override
    public final UserDao userDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    // The only getter that stores an _Impl class; the field and the return type
                    // stay typed as UserDao.
                    userDao = new UserDao_Impl(this);
                }
                return userDao;
            }
        }
    }
}
