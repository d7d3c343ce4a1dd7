package com.tb.live.repo

import android.util.Log
import androidx.collection.LruCache
import api.ApiService
import com.tb.live.LiveApplication
import com.tb.live.bean.UserInfoBean
import com.tb.live.db.model.User
import com.tb.live.entity.VisitorUidBody
import com.tb.live.ext.launchSafely
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import database.AppDatabase2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

object UserRepository {
    private val logger: Logger = getLogger(this)
    private val dispatcher = Dispatchers.IO
    /**
     * Holds up to 20 users keyed by user id; beyond that the least recently used entry is evicted.
     */
    private val cache = LruCache<String, User>(20)
    private suspend fun ApiService.fetchRemoteUser(userId: String): User? {
        val ret = getUserInfo(QueryModelUserBody(listOf(userId)))
        if (ret.code == 200) {
            // The request carries a single id, so only the first user in the response is used.
            return ret.data?.users?.get(0)
        }
        return null
    }

    private suspend fun findUser(userId: String): User? = withContext(dispatcher) {
        AppDatabase2.userDao().get(userId)
    }

    val itemsFlow = MutableSharedFlow<List<NewUserChatListItem>>(1)
    private val pending = HashMap<String, SyncUserBean>()

    suspend fun addToBlacklist(uid: Long) = withContext(dispatcher) {
        try {
            val ret = ApiService.get().addToBlackList(QueryModelUidBody(listOf(uid)))
            if (ret.code == 200) {
                // The local row is removed only after the server confirms the block.
                deleteUser("uid = $uid")
            }
            return@withContext ret.code == 200
        } catch (e: Exception) {
            Log.e("handel block", "${e.message}")
        }
        return@withContext false
    }

    suspend fun fetchNewUsers(page: Int): MutableList<NewUserChatListItem>? = withContext(dispatcher) {
        try {
            val ret = ApiService.get().getNewComers(page, 10, "")
            if (ret.code == 200) {
                return@withContext ret.data
            }
        } catch (e: Exception) {
            logger.error("fetch new comers", e)
        }
        return@withContext null
    }

    suspend fun findAllUsers(): List<User> = withContext(dispatcher) {
        AppDatabase2.userDao().getOrderByLastOperatedAsc()
    }

    suspend fun findOrFetchUser(userId: String): SyncUserBean? = withContext(dispatcher) {
        try {
            // A local row always wins; the network is asked only on a miss, and a remote miss
            // still yields a SyncUserBean whose user is null.
            AppDatabase2.userDao().get(userId)?.to2()?.let { return@withContext it }
            SyncUserBean().apply { user = ApiService.get().fetchRemoteUser(userId) }
        } catch (tr: Throwable) {
            logger.error("findOrFetchUser-003", tr)
            null
        }
    }

    suspend fun checkUerIsNew(userId: String): Boolean = withContext(dispatcher) {
        try {
            val ret = ApiService.get().checkUserIsnew(QueryModelUserBody(listOf(userId)))
            // The answer for the single queried id is the first element; an empty or missing list
            // counts as not new.
            if (ret.code == 200 && ret.data.isNullOrEmpty().not()) {
                return@withContext ret.data?.get(0) ?: false
            }
        } catch (e: Exception) {
            logger.error("check user new status", e)
        }
        return@withContext false
    }

    suspend fun fetchUserSaveToLocal(userId: String): User? = withContext(dispatcher) {
        try {
            val ret = ApiService.get().getUserInfo(QueryModelUserBody(listOf(userId)))
            if (ret.code == 200) {
                // Every returned user is stored locally before the first one is handed back.
                ret.data?.let { insertOrUpdate(it) }
                ret.data?.users?.get(0)?.let { return@withContext it }
            }
        } catch (e: Exception) {
            logger.error("fetchUserSaveToLocal", e)
        }
        return@withContext null
    }

    suspend fun insertOrUpdate(bean: UserInfoBean) = withContext(dispatcher) {
        bean.users?.forEach { AppDatabase2.userDao().insertOrUpdate(it) }
    }

    suspend fun findUserFromCacheAndLocal(userId: String): User? {
        // from cache
        cache[userId]?.let {
            return it
        }
        // from local
        val user = findUser(userId)
        if (user != null) {
            cache.put(userId, user)
            return user
        }
        return null
    }

    suspend fun updateSentMsg(userId: String) {
        // If the user is in neither cache nor database, nothing is written.
        val user = cache[userId] ?: findUser(userId)
        user?.also {mymsg->
            AppDatabase2.userDao().updateUserSentMsg(userId)
            mymsg.hasSentMsg = true
            cache.put(userId, mymsg)
        }
    }

    suspend fun fetchPrimeUsers(page: Int): MutableList<NewUserChatListItem?> = withContext(dispatcher) {
        try {
            val ret = ApiService.get().getPrimeChair(page, 10, "")
            if (ret.code == 200) {
                // Null data and failures both give an empty list, so callers cannot tell an error
                // from a page with no users.
                return@withContext ret.data ?: arrayListOf()
            }
        } catch (e: Exception) {
            logger.error("error fetchPrimeUsers $e", e)
        }
        return@withContext mutableListOf()
    }

    data class UserStatusUpdate(val uid: String, val status: Int)

    suspend fun queryUserStatus(ids: List<Long>): List<UserStatusUpdate> = withContext(dispatcher) {
        emptyList<UserStatusUpdate>()
    }

    suspend fun removeFromBlacklist(uid: String): Boolean = withContext(dispatcher) {
        try {
            // A non-numeric uid throws here and ends in the catch, returning false.
            val ret = ApiService.get().removeFromBlackList(QueryModelUidBody(listOf(uid.toLong())))
            return@withContext ret.code == 200
        } catch (e: Exception) {
            Log.e("handel block", "${e.message}")
        }
        return@withContext false
    }
    /* 获取访问者 */
    suspend fun fetchVisitors(): MutableList<VisitorResponse>? = withContext(dispatcher) {
        try {
            val ret = ApiService.get().getVisitors()
            if (ret.code == 200) {
                // Null is returned only for a 200 reply without data; other failures give an empty
                // list.
                return@withContext ret.data
            }
        } catch (e: Exception) {
            logger.error("error fetchVisitors $e", e)
        }
        return@withContext mutableListOf()
    }

    fun uploadReceiveCall(channel: String, userId: String) {
        // Runs on the application scope without waiting, and errors are ignored.
        launchSafely(LiveApplication.appScope, {
            ApiService.get().uploadReceiveCall(QueryModelCall(channelId = channel, uid = userId))
        }, invokeOnError = {})
    }

    suspend fun setVisitorRead(body: VisitorUidBody) {
        withContext(dispatcher) {
            ApiService.get().setVisitorRead(body)
        }
    }

}
