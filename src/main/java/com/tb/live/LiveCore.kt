/*
 * Signs a user in by one of several routes and turns the server's reply into a local session. Each
 * login method calls the shared API, converts the reply's data into an Account, and passes it with
 * its access token to createAccountContext. createAccountContext saves the account, fills
 * AccountContext.cache, sets the price-tip level, writes session values to MMKV and sends a
 * tracking event. Most routes then store the refresh token so that loginByToken can restore the
 * session later. setupConfig and logout start work in the object's own background scope and return
 * at once, while the login methods suspend in the caller's coroutine and pass their exceptions to
 * it.
 *
 * It also holds two private suspend routines that share the pendingCalls and pendingEvents lists.
 * clearSession tears down the session by logging out the current account context and wiping caches, MMKV
 * storage and database tables. loadQuickMessages refills pendingCalls with server default messages, then 
 * refills pendingEvents with quick messages saved locally as JSON.
 */
package com.tb.live

import api.LiveApi
import com.google.gson.reflect.TypeToken
import com.tb.live.bean.RegisterBody
import com.tb.live.bean.TBACustomTrack
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.Account
import com.tb.live.entity.GoogleTokenBody
import com.tb.live.entity.QuickMessage
import com.tb.live.ext.launchInScope
import com.tb.live.http.v2.model.LoginApiModel
import com.tb.live.http.v2.model.getAccount
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.TranslationRepository
import com.tb.live.repo.UserRepository
import com.tb.live.utils.GsonHelper
import com.tb.live.utils.diffDaysByMillisecond
import com.tb.live.utils.getLevelString
import com.tb.live.utils.getLogger
import com.tb.live.utils.getRegisterStatus
import com.tb.live.utils.price.ModifyPriceTipCountdown
import com.tb.live.utils.sensorsData
import com.tencent.mmkv.MMKV
import interceptor.ApiInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import network.RetrofitClient

/**
 * 直播核心服务
 *
 * 负责登出清理与配置初始化。
 */
object LiveCore {
    private val logger = getLogger(this)

    /**
     * All background work runs on the IO dispatcher, and nothing here cancels this scope, so
     * launched jobs outlive the screen that started them.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Built once, when the object is first used, and shared by every login method.
     */
    val api = RetrofitClient(
        "https://prod.liveapp.example/",
        listOf(ApiInterceptor(2), ApiInterceptor(1))
    ).retrofit.create(LiveApi::class.java)

    /** Quick messages from the server (default ones). */
    val pendingCalls = arrayListOf<QuickMessage>()

    /** Quick messages the user made, kept locally as JSON. */
    val pendingEvents = arrayListOf<QuickMessage>()

    // Other names the screens use for the two lists.
    val defaultQuickMessages get() = pendingCalls
    val entries get() = pendingCalls
    val customQuickMessages get() = pendingEvents
    val queue get() = pendingEvents

    @JvmStatic
    fun setupConfig() {
        logger.d("Start init live core")
        scope.launchInScope {
            loadQuickMessages()
        }
    }

    /**
     * Called by the launch screen before the session is restored.
     */
    @JvmStatic
    fun init() = setupConfig()

    @JvmStatic
    fun logout() {
        logger.i("Logout")
        // The removals run after logout has already returned, so a caller must not expect the keys
        // to be gone right away.
        scope.launchInScope {
            clearSession()
            MMKV.i().remove("key_auth")
            MMKV.i().remove("key_user_id")
        }
    }

    /**
     * The account is saved first, and only then are the cache and MMKV updated. An account with no
     * agency is tracked as "unKnown".
     */
    suspend fun createAccountContext(account: Account, token: String) {
        AccountRepository.insertOrUpdate(account)
        AccountContext.cache.update(account, token)
        ModifyPriceTipCountdown.currentLevel = account.newLevel
        MMKV.i().l("key_auth", token)
        MMKV.i().m("key_disturb_value", account.notDisturb)
        MMKV.i().l("key_avatar", account.avatar)
        MMKV.i().j(account.uid.toInt(), "key_user_id")
        MMKV.i().j(account.reviewStatus, "anchor_status")
        sensorsData(
            TBACustomTrack(
                "brussels",
                diffDaysByMillisecond(LiveApplication.mmkv.f()),
                account.newLevel.getLevelString(),
                account.reviewStatus.getRegisterStatus(),
                account.agency?.name ?: "unKnown",
                account.isNewSave
            )
        )
    }

    /**
     * @param idToken Google 登录返回的 token
     */
    suspend fun googleAuth(idToken: String): Account {
        val response = api.loginWithGoogle(GoogleTokenBody(idToken))
        // The cast throws if data is not a LoginApiModel, and createAccountContext is then never
        // reached.
        val model = response.data as LoginApiModel
        val account = model.getAccount()
        createAccountContext(account, model.token)
        LiveApplication.mmkv.l("key_refresh_token", model.refresh)
        return account
    }

    /**
     * @param account 登录后台用户名
     * @param password 登录后台用户密码
     */
    suspend fun loginByAccount(account: String, password: String): Account {
        val response = api.loginWithPassword(account, password)
        val model = response.data as LoginApiModel
        val accountModel = model.getAccount()
        createAccountContext(accountModel, model.token)
        MMKV.i().l("key_refresh_token", model.refresh)
        logger.i("Login by account success: ${accountModel.nickname} - status: ${accountModel.reviewStatus}")
        return accountModel
    }

    suspend fun loginByFast(): Account {
        val response = api.loginFast()
        val model = response.data as LoginApiModel
        val account = model.getAccount()
        createAccountContext(account, model.token)
        MMKV.i().l("key_refresh_token", model.refresh)
        logger.i("Login by fast success: ${account.nickname} - status: ${account.reviewStatus}")
        return account
    }

    suspend fun loginByToken(): Account? {
        // A missing key and an empty value both return null without any network call.
        val refreshToken = LiveApplication.mmkv.getString("key_refresh_token", "")
        return if (refreshToken.isNullOrEmpty()) {
            logger.i("Token is empty, need account login")
            null
        } else {
            logger.d("Refresh token present")
            val response = api.refreshToken(
                hashMapOf(
                    "refresh" to refreshToken
                )
            )
            // A reply without a "token" or "refresh" string makes these casts throw before
            // anything is stored.
            val data = response?.data as Map<*, *>
            val token = data["token"] as String
            val refresh = data["refresh"] as String
            logger.d("Refresh data success")
            // The new tokens are stored before the account request, so they are kept even if that
            // request fails.
            MMKV.i().l("key_auth", token)
            MMKV.i().l("key_refresh_token", refresh)
            // The new token is sent with a prefix: token "abc" becomes "Bearer abc".
            val accountResponse = api.getAnchorInfoByToken("Bearer $token")
            val account = accountResponse.data as Account
            // This writes key_auth a second time with the same token.
            createAccountContext(account, token)
            logger.i("Login by token success: ${account.uid} - status: ${account.reviewStatus}")
            account
        }
    }

    suspend fun register(phone: String, invite: String): Account {
        val response = api.registerAccount(RegisterBody(phone, invite))
        val model = response?.data as LoginApiModel
        val account = model.getAccount()
        createAccountContext(account, model.token)
        MMKV.i().l("key_refresh_token", model.refresh)
        logger.i("Login by register success: ${account.nickname} - status: ${account.reviewStatus}")
        return account
    }

    /**
     * The account context goes first, because its logout cancels the scope that writes database
     * rows back into account. If there is no instance, that step is skipped and the wiping still
     * runs.
     */
    private suspend fun clearSession() {
        AccountContext.instance?.logout2()
        UserRepository.userCache.evictAll()
        UserRepository.infoCache.clear()
        TranslationRepository.cache.evictAll()
        MMKV.i().clearAll()
        AppDatabaseHelper.db.clearAllTables()
    }

    private suspend fun loadQuickMessages() {
        try {
            try {
                // The list is cleared before the request, so a failed fetch leaves it empty rather
                // than stale.
                pendingCalls.clear()
                val dataResp = api.getOperationConfig()
                val defaultMessage = dataResp.data.defaultMessage
                // map changes each server message in place and returns the same objects, now
                // flagged as defaults.
                val defaultMessages = defaultMessage.map {
                    it.isDefaultMessage = true
                    it
                }
                pendingCalls.addAll(defaultMessages)
            } catch (e: Exception) {
                logger.e("Setup config error: ${e.message}")
            }
            try {
                val messageLocal = LiveApplication.mmkv
                    .getString("local_quick_message", "")
                logger.i("本地快捷消息: $messageLocal")
                // If the stored JSON is null or empty, pendingEvents is left holding whatever it
                // had.
                if (!messageLocal.isNullOrEmpty()) {
                    pendingEvents.clear()
                    pendingEvents.addAll(
                        GsonHelper.fromJson<List<QuickMessage>>(messageLocal, object : TypeToken<List<QuickMessage?>?>() {
                        }.type)
                            .mapIndexed { index, message ->
                                // 本地快捷消息的编号从 10000 开始
                                message.messageId = index + 10000
                                // With three stored messages the ids become 10000, 10001 and
                                // 10002, and each one is marked as non-default.
                                message.isDefaultMessage = false
                                message
                            }
                    )
                }
            } catch (e: Exception) {
                // pendingEvents is cleared before parsing, so bad JSON leaves it empty.
                logger.i("本地快捷消息: 异常 --> $e")
            }
        } catch (e: Throwable) {
            // This catch takes Throwable, so errors that the inner Exception handler lets through
            // are logged instead of propagating.
            logger.e("Setup config error: ${e.message}")
        }
    }
}
