package com.tb.live.repo

import android.util.Log
import androidx.collection.LruCache
import com.tb.live.LiveApplication
import com.tb.live.bean.UserInfoBean
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.User
import com.tb.live.entity.VisitorUidBody
import com.tb.live.ext.launchSafely
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import com.tb.live.entity.Visitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import com.tb.live.bean.NewUserForBean
import com.tb.live.bean.IntimacyDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.tb.live.db.model.Admin
import kotlinx.coroutines.flow.firstOrNull
import com.tb.live.bean.IntimacyReportBody
import com.tb.live.bean.UserStatus
import com.tb.live.entity.UidsBody
import kotlinx.coroutines.flow.first
import com.tb.live.LiveCore
import com.tb.live.entity.UploadCallingBody
import com.tb.live.utils.SeverTimeManager

object UserRepository {
    private val logger: Logger = getLogger(this)
    private val dispatcher = Dispatchers.IO
    /**
     * Holds up to 20 users keyed by user id; beyond that the least recently used entry is evicted.
     */
    val userCache = LruCache<String, User>(20)

    /** Server user infos looked up in this session, by uid. */
    val infoCache = HashMap<String, UserInfoBean>()

    /** The last loaded visitor list. */
    val visitorFlow = MutableSharedFlow<List<Visitor>>(1)

    /** "official" when uid is an official admin of a locally stored group, otherwise "user". */
    suspend fun getRoleLocal(uid: String): String =
        if (findOfficialAdminsBody().any { it.uid == uid }) "official" else "user"

    /** The admins of all locally stored groups, again whenever the stored groups change. */
    fun observeAdmins(): Flow<List<Admin>> =
        GroupRepository.findGroups().map { groups -> groups.flatMap { it.adminList } }

    suspend fun findUserFromCacheAndLocal(userId: String): User? {
        // from cache
        userCache[userId]?.let {
            return it
        }
        // from local
        val user = findUser(userId)
        if (user != null) {
            userCache.put(userId, user)
            return user
        }
        return null
    }

    suspend fun updateSentMsg(userId: String) {
        // If the user is in neither cache nor database, nothing is written.
        val user = userCache[userId] ?: findUser(userId)
        user?.also {mymsg->
            AppDatabaseHelper.db.userDao().updateUserSentMsg(userId)
            mymsg.hasSentMsg = true
            userCache.put(userId, mymsg)
        }
    }

    /*
     * Adds a user to the blacklist through the live API, running on ioDispatcher.
     */
    suspend fun addToBlacklist(uid: Long) = withContext(ioDispatcher) {
        getLiveApi().addToBlacklist(uid)
    }

    /*
     * Asks the live API for a user's new-user reward and returns the response's data, which may be
     * null.
     */
    suspend fun checkUerIsNew(uid: String): NewUserForBean? {
        return withContext(ioDispatcher) {
            val response = getLiveApi().getNewUserReward(uid)
            response.data
        }
    }

    /*
     * Loads one page of users filtered by type from the live API and unwraps the list from the nested
     * data.
     */
    suspend fun fetchFilterUsers(
        page: Int,
        size: Int,
        type: String
    ): List<UserInfoBean>? {
        return withContext(ioDispatcher) {
            getLiveApi().getFilteredUserInfos(page, size, type).data.data
        }
    }

    /*
     * Fetches a user's intimacy detail from the live API on ioDispatcher and returns only the
     * response's data field.
     */
    suspend fun fetchIntimacyDetail(uid: String): IntimacyDetail? {
        return withContext(ioDispatcher) {
            val userInfoResponse = getLiveApi().getIntimacyDetail(uid)
            userInfoResponse.data
        }
    }

    /*
     * Loads one page of intimacy-filtered users from the live API.
     */
    suspend fun fetchIntimateUser(
        page: Int,
        size: Int
    ): List<UserInfoBean>? {
        return withContext(ioDispatcher) {
            // The type argument is always empty here, unlike fetchFilterUsers, so only page and size
            // vary.
            getLiveApi().getIntimacyFilteredUsers(page, size, "").data.data
        }
    }

    /*
     * Loads one page of users for a country code from the filtered user list endpoint.
     */
    suspend fun fetchNewUsers(
        page: Int,
        size: Int,
        countryCode: String
    ): List<UserInfoBean>? {
        return withContext(ioDispatcher) {
            // The values "0,1,2", 0 and 1 are fixed for every call, so only page, size and countryCode
            // vary.
            getLiveApi().getFilteredUserList(
                page,
                size,
                "0,1,2",
                0,
                1,
                countryCode
            ).data.data
        }
    }

    /**
     * Fetch Prime users
     * @param page Page number
     * @param size Number of items per page
     * @param countryCode Country code
     * @return List of Prime users
     */
    suspend fun fetchPrimeUsers(page: Int, size: Int, countryCode: String): List<UserInfoBean> {
        // pus (paying) = 1 and is_new = 0 select Prime users; only the inner list is returned.
        return liveService()
            .getGuildUserInfoList(page, size, status = "0,1,2", payUser = 1, isNew = 0, code = countryCode)
            .data.data
    }

    /*
     * Downloads a user's profile from the live API and logs the uid first, without touching the local
     * database or cache.
     */
    suspend fun fetchUser(uid: String): User {
        return withContext(ioDispatcher) {
            logger.d("Fetch user: $uid")
            val userInfoResponse = getLiveApi().getUserInfo(uid)
            userInfoResponse.data
        }
    }

    /*
     * Fetches a user from the network, stores it through insertOrUpdate, and returns the fetched user.
     */
    suspend fun fetchUserSaveToLocal(uid: String): User {
        val user = withContext(ioDispatcher) {
            fetchUser(uid).also {
                insertOrUpdate(it)
            }
        }
        return user
    }

    /**
     * Fetch visitor data
     * @return List of visitor data
     */
    suspend fun fetchVisitors(): List<Visitor> {
        val list = liveService().getVisitors().data
        // The list is emitted to visitorFlow before it is returned to the caller.
        visitorFlow.emit(list)
        return list
    }

    /*
     * Returns the DAO's flow of all locally stored users, getting the flow on ioDispatcher.
     */
    suspend fun findAllUsers(): Flow<List<User>?> {
        return withContext(ioDispatcher) {
            AppDatabaseHelper.db.userDao().getAllUsers()
        }
    }

    /*
     * Returns a user from the cache or local storage, and only when neither has it downloads and
     * stores it so later lookups find it locally.
     */
    suspend fun findOrFetchUser(uid: String): User {
        return withContext(ioDispatcher) {
            findUserFromCacheAndLocal(uid) ?: run {
                val user = fetchUser(uid)
                insertOrUpdate(user)
                user
            }
        }
    }

    /*
     * Reads one user from the DAO flow, taking its first emission, or null if the flow emits nothing.
     */
    suspend fun findUser(uid: String): User? {
        return withContext(ioDispatcher) {
            AppDatabaseHelper.db.userDao().observeUserById(uid).firstOrNull()
        }
    }

    /*
     * Saves a user to the database and to userCache, keeping the stored hasSentMsg flag when the user
     * already exists.
     */
    suspend fun insertOrUpdate(data: User): User? {
        return withContext(ioDispatcher) {
            logger.d("Insert or update: ${data.uid} - ${data.nickname} - vipType: ${data.vipType}")
            val user = AppDatabaseHelper.db.userDao().getUserById(data.uid)
            // A stored row with a non-empty uid counts as existing, and its hasSentMsg replaces the
            // incoming value so refreshed data does not reset it.
            if (user != null && user.uid.isNotEmpty()) {
                //本地已存在
                data.hasSentMsg = user.hasSentMsg
            }
            AppDatabaseHelper.db.userDao().insertOrUpdateUser(data)
            userCache.put(data.uid, data)
            data
        }
    }

    /*
     * Turns a server UserInfoBean into a stored User, then upserts it and puts it in userCache under
     * its string uid. If a row exists, that object is updated in place, so any fields this mapping
     * doesn't set, such as hasSentMsg, keep their stored values. Otherwise a new User is built.
     */
    suspend fun insertOrUpdate(userInfo: UserInfoBean): User? {
        return withContext(ioDispatcher) {
            // The bean's uid is turned into a string to match the database key used for lookup, upsert
            // and the cache.
            var user = AppDatabaseHelper.db.userDao().getUserById(userInfo.uid.toString())
            // A row with an empty uid is treated as absent and replaced by a new User.
            if (user != null && user.uid.isNotEmpty()) {
                //本地已存在
                user.apply {
                    uid = userInfo.uid.toString()
                    nickname = userInfo.nickname
                    accStatus = userInfo.acc_status
                    userCountry = userInfo.user_country
                    sex = userInfo.sex
                    age = userInfo.age
                    avatar = userInfo.avatar
                    introduce = userInfo.introduce
                    notDisturb = userInfo.not_disturb ?: false
                    // loveTendency and soundType are reset to 0 on every update instead of being taken
                    // from the bean.
                    loveTendency = 0
                    soundType = 0

                    paySpend = userInfo.pay_spend

                    followed = userInfo.followed
                    vipType = userInfo.vip_type
                }
            } else {
                // Only new users get level 0 and the pay-level and first-pay-call fields from the
                // bean. The update branch leaves those stored values unchanged.
                user = User(
                    uid = userInfo.uid.toString(),
                    nickname = userInfo.nickname,
                    accStatus = userInfo.acc_status,
                    userCountry = userInfo.user_country,
                    sex = userInfo.sex,
                    age = userInfo.age,
                    avatar = userInfo.avatar,
                    introduce = userInfo.introduce,
                    notDisturb = userInfo.not_disturb ?: false,
                    loveTendency = 0,
                    level = 0,
                    soundType = 0,
                    paySpend = userInfo.pay_spend,

                    vipType = userInfo.vip_type,
                    followed = userInfo.followed,
                    userPayLevel = userInfo.user_pay_level,
                    isFirstPayCall = userInfo.first_pay_call,
                    payCallReward = userInfo.first_pay_call_rewards,
                    payCallDuration = userInfo.first_pay_call_during
                )
            }
            AppDatabaseHelper.db.userDao().insertOrUpdateUser(user)
            userCache.put(user.uid, user)
            user
        }
    }

    /*
     * Reports intimacy with a user to the live API, sending type as status and count as
     * connect_duration.
     */
    suspend fun intimacyReport(uid: Int, type: String, count: Int) = withContext(ioDispatcher) {
        getLiveApi().reportIntimacy(
            IntimacyReportBody(user_uid = uid, type = type, count = count)
        )
    }

    /*
     * Asks for the status of several users in one batch request, wrapping their ids in a UidsBody, and
     * returns the response data.
     */
    suspend fun queryUserStatus(uids: List<Int>): List<UserStatus>? {
        return withContext(ioDispatcher) {
            val response = getLiveApi().getBatchUserStatus(UidsBody(uids))
            response.data
        }
    }

    /*
     * Removes a user from the blacklist through the live API on ioDispatcher.
     */
    suspend fun removeFromBlacklist(uid: String) = withContext(ioDispatcher) {
        getLiveApi().removeBlacklistEntry(uid)
    }

    /**
     * Mark visitors as read on the server and in the local visitor list
     * @param body VisitorUidBody sent to the server
     */
    suspend fun setVisitorRead(body: VisitorUidBody) {
        // The server call runs first; if it throws, the local list stays unread.
        liveService().addVisitor(body).data

        val visitorList = visitorFlow.first()

        // A null list is left alone and nothing is emitted.
        visitorList?.map { item ->
            item.copy(
                reading = true // Set as read
            )
        }?.let {
            visitorFlow.emit(it)
        }
    }

    /*
     * Reports a call to the server with the channel as call id, the current user as from, userId as
     * to, and the server clock time. It uses LiveCore.api directly without switching to ioDispatcher.
     */
    suspend fun uploadReceiveCall(channel: String, userId: String) {
        val body = UploadCallingBody(
            session_id = channel,
            anchor_id = LiveApplication.getCurrentUserId().toString(),
            customer_id = userId,
            timestamp = SeverTimeManager.getSeverTime()
        )
        body.signature()
        LiveCore.api.reportCallingRing(body)
    }

    /**
     * Handles a failed call report only by printing the throwable's stack trace.
     */
    fun uploadReceiveCallError(it: Throwable) {
        it.printStackTrace()
    }
}
