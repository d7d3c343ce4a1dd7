package com.tb.live.db

import com.tb.live.db.dao.ActiveResourceTracker
import com.tb.live.db.dao.GroupDao
import com.tb.live.db.dao.RetrofitBuilder
import com.tb.live.db.dao.ShareDao
import com.tb.live.utils.getLogger

object AppDatabaseHelper {
    val logger = getLogger(this)

    /**
     * Must be assigned before any getter runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var db: AppDatabase

    fun getAccountDao(): RetrofitBuilder {
        return db.retrofitBuilder()
    }

    fun getGroupDao(): ActiveResourceTracker {
        return db.activeResourceTracker()
    }

    fun getReceiveMsgDao(): GroupDao {
        return db.groupDao()
    }

    fun getToDoChatTaskDao(): ShareDao {
        return db.shareDao()
    }

    /**
     * The deletes run one after another; if one throws, the remaining ones are skipped.
     */
    suspend fun removeData() {
        getAccountDao().deleteAll()
        getReceiveMsgDao().removeDataTask()
        db.multiRoleHelper().removeData()
        getToDoChatTaskDao().removeDataTask()
        getGroupDao().deleteAll()
    }
}
