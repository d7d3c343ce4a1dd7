/*
 * Declares the Room database: fourteen entity tables at schema version 35, plus accessors for the
 * DAO types. Room generates the concrete subclass and the bodies of the abstract accessors.
 * AppDatabaseHelper holds the built instance and reaches tables only through these accessors.
 * LikeUidDao is the exception: it is built by hand from this instance instead of being generated.
 */
package com.tb.live.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tb.live.db.dao.ActiveResourceTracker
import com.tb.live.db.dao.CallWrapper
import com.tb.live.db.dao.CallbackAdapter
import com.tb.live.db.dao.ChatReceiveDao
import com.tb.live.db.dao.CountDao
import com.tb.live.db.dao.GroupDao
import com.tb.live.db.dao.ImageLoadTask
import com.tb.live.db.dao.LikeUidDao
import com.tb.live.db.dao.MultiRoleHelper
import com.tb.live.db.dao.RetrofitBuilder
import com.tb.live.db.dao.ShareDao
import com.tb.live.db.dao.ToDoChatTaskDao
import com.tb.live.db.dao.UserDao
import com.tb.live.db.model.Account
import com.tb.live.db.model.ConversationLastTime
import com.tb.live.db.model.DialogTip
import com.tb.live.db.model.DoneChatTask
import com.tb.live.db.model.FollowedUser
import com.tb.live.db.model.Group
import com.tb.live.db.model.LikeUid
import com.tb.live.db.model.ReceiveMsg
import com.tb.live.db.model.SendMsg
import com.tb.live.db.model.SendQuickMsg
import com.tb.live.db.model.ShareEntity
import com.tb.live.db.model.ToDoChatTask
import com.tb.live.db.model.Translation
import com.tb.live.db.model.User

/**
 * Raising the version needs a Migration covering the step, such as AccountColumnsMigration, or a
 * destructive fallback, which fires DestructiveMigrationCallback. If neither exists, Room throws
 * when it opens the database. exportSchema writes each version's schema JSON only when a schema
 * location is configured for the build.
 */
@Database(entities = [Account::class, User::class, Translation::class, Group::class, FollowedUser::class, ShareEntity::class, ToDoChatTask::class,
    DoneChatTask::class, ReceiveMsg::class, DialogTip::class, ConversationLastTime::class, SendQuickMsg::class, SendMsg::class, LikeUid::class], version = 35, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {

    abstract fun retrofitBuilder(): RetrofitBuilder

    abstract fun callbackAdapter(): CallbackAdapter

    abstract fun activeResourceTracker(): ActiveResourceTracker

    abstract fun imageLoadTask(): ImageLoadTask

    abstract fun multiRoleHelper(): MultiRoleHelper

    abstract fun groupDao(): GroupDao

    abstract fun chatReceiveDao(): ChatReceiveDao

    abstract fun countDao(): CountDao

    abstract fun shareDao(): ShareDao

    abstract fun toDoChatTaskDao(): ToDoChatTaskDao

    abstract fun callWrapper(): CallWrapper

    abstract fun userDao(): UserDao

    /**
     * Created lazily on first read and then reused for the life of this database instance. It is
     * handed this database directly because Room does not generate it.
     */
    val likeUidDao: LikeUidDao by lazy { LikeUidDao(this) }

}
