/*
 * The signed-in session as the callers reach it under several names (session.SessionHolder,
 * helper.SessionHolder, common.sessionHolder, shared.accountStore, ...): every getter hands out
 * AccountContext.instance, the one session LiveCore sets after login, and fails when nobody is
 * signed in. The service getters return that session's Retrofit services.
 */
package session

import android.app.Activity
import android.content.Intent
import app.api.LiveApiService
import app.api2.CommunityApi
import com.tb.live.AccountContext
import com.tb.live.ui.activity.FeedBackActivity

object SessionHolder {

    @JvmStatic
    fun current(): AccountContext = checkNotNull(AccountContext.instance) { "No signed-in session" }

    @JvmStatic
    fun getInstance(): AccountContext = current()

    @JvmStatic
    fun instance(): AccountContext = current()

    @JvmStatic
    fun session(): AccountContext = current()

    @JvmStatic
    fun currentSession(): AccountContext = current()

    @JvmStatic
    fun userSession(): AccountContext = current()

    @JvmStatic
    fun accountContext(): AccountContext = current()

    @JvmStatic
    fun getLoginUser(): AccountContext = current()

    @JvmStatic
    fun config(): AccountContext = current()

    @JvmStatic
    fun liveApiService(): LiveApiService = current().liveApiService.value as LiveApiService

    @JvmStatic
    fun getLiveApi(): LiveApiService = liveApiService()

    @JvmStatic
    fun inviteApi(): LiveApiService = liveApiService()

    @JvmStatic
    fun shareService(): CommunityApi = current().shareService.value as CommunityApi

    /** Opens the feedback (report) screen about the user with this uid. */
    @JvmStatic
    fun openFeedback(activity: Activity, uid: Int) {
        activity.startActivity(Intent(activity, FeedBackActivity::class.java).putExtra("uid", uid))
    }
}

/** The current session, as common.sessionHolder and shared.accountStore name it. */
fun sessionHolder(): AccountContext = SessionHolder.current()
