/*
 * Represents one signed-in session. It owns a coroutine scope, an API client carrying the token, a
 * Room flow of this account's row, an IM connection and lazily built services. Construction starts
 * collecting the row and connects IM. logout2 cancels the scope, clears notifications, logs IM out
 * and clears the shared instance.
 */
package com.tb.live

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.api2.LoginApi as PublicService
import app.interceptor.CommonInterceptor
import app.interceptor.HeaderInterceptor
import app.network.ApiClient
import app.network.PublicApiClient
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.DaoCallable
import com.tb.live.db.model.Account
import com.tb.live.ext.launchSafely
import com.tb.live.http.S3Client
import com.tb.live.im.ImConnectCallback
import com.tb.live.im.ImInitializer
import com.tb.live.utils.Logger
import com.tb.live.utils.NotificationHelper
import com.tb.live.viewmodel.FlowWrapper
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import okhttp3.Interceptor

class AccountContext(account: Account, token: String) {
    /**
     * Replaced whenever the database emits a non-null row for this uid, so reads may see a newer
     * copy than the constructor received.
     */
    var account = account

    val token = token
    val logger = Logger[AccountContext::class.java]

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings; logout2 cancels the whole
     * scope.
     */
    val scope = CoroutineScope(
        Dispatchers.IO.plus(SupervisorJob()))
    /**
     * HeaderInterceptor receives this session's token, so it sits in the chain of every call made
     * through apiClient.
     */
    val apiClient = ApiClient(
        "https://api.example/",
        listOf<Interceptor>(CommonInterceptor(2), CommonInterceptor(1), HeaderInterceptor(token))
    )
    val accountState: FlowWrapper
    val userService: Lazy<Any>
    val shareService: Lazy<Any>
    val liveApiService: Lazy<Any>
    val giftService: Lazy<Any>
    val chatService: Lazy<Any>
    val walletService: Lazy<Any>
    val callService: Lazy<Any>
    val momentService: Lazy<Any>
    val publicService: PublicService

    /** Uploads media to the presigned storage URLs the server returns. */
    val s3Client by lazy { S3Client() }

    /** This account's row as it changes, without the null emissions (a deleted row). */
    @Suppress("UNCHECKED_CAST")
    val accountFlow: Flow<Account>
        get() = (accountState as Flow<Account?>).filterNotNull()

    init {
        val publicApiClient = PublicApiClient()
        val uid = this.account.uid
        val accountDao = AppDatabaseHelper.getAccountDao()
        // The query is bound to this uid with one argument. The flow observes the account table,
        // so Room re-runs the query whenever that table changes.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE uid =? Limit 1", 1)
        query.bindString(1, uid)
        accountState = FlowWrapper(
            CoroutinesRoom.createFlow(
                accountDao.database,
                false,
                arrayOf("account"),
                DaoCallable(0, accountDao, query)
            ),
            2
        )
        logger.i("Account content created: ${this.account.uid} - ${this.account.reviewStatus}")
        scope.launchSafely {
            accountState.collect {
                // Null emissions, for example after the row is deleted, are ignored, so account
                // keeps its last value.
                if (it != null) this@AccountContext.account = it as Account
            }
        }
        val imToken = this.account.imToken
        ImInitializer.logger.i("IM token: <hidden>")
        RongIMClient.connect(imToken, ImConnectCallback())
        // These services are created on first access through ServiceFactory kinds 0 to 7, after
        // apiClient exists.
        userService = lazy(ServiceFactory(this, 0))
        shareService = lazy(ServiceFactory(this, 1))
        liveApiService = lazy(ServiceFactory(this, 2))
        giftService = lazy(ServiceFactory(this, 3))
        chatService = lazy(ServiceFactory(this, 4))
        walletService = lazy(ServiceFactory(this, 5))
        callService = lazy(ServiceFactory(this, 6))
        momentService = lazy(ServiceFactory(this, 7))
        publicService = publicApiClient.retrofit.create(PublicService::class.java)
    }

    fun logout2() {
        logger.d("Logout")
        scope.cancel()
        NotificationHelper.cancelAll()
        RongIMClient.getInstance().logout()
        // The shared instance is cleared unconditionally, so later lookups see no session.
        instance = null
    }

    /**
     * Holds the session made at sign-in: update replaces the shared instance with a new context
     * for the account and token.
     */
    object cache {
        fun update(account: Account, token: String) {
            instance = AccountContext(account, token)
        }
    }

    companion object {
        /**
         * Volatile makes a session that is set or cleared on one thread visible to the others.
         */
        @Volatile
        var instance: AccountContext? = null

        /** The signed-in session, under the name some callers use. */
        val current: AccountContext? get() = instance

        /** The signed-in session; throws when nobody is signed in. */
        @JvmStatic
        fun get(): AccountContext = instance!!

    }
}
