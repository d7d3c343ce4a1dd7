/*
 * Holds the app-wide heartbeat job and routes sessions from a heartbeat response to call handling.
 * heartBeatPost replaces the stored job with a new one launched in the application scope.
 * dispatchSessions picks at most one incoming-call path per response.
 */
package com.tb.live.repo

import app.api.ApiConfig
import com.tb.live.LiveApplication
import com.tb.live.entity.HeartBeatAll
import com.tb.live.ext.launch
import com.tb.live.ext.launchSafely
import com.tb.live.im.IMMessageHandler
import com.tb.live.utils.Logger
import com.tb.live.SingletonFactory
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient

object HeartBeatRepo {

    /**
     * These three services are resolved on first use, not when the object loads.
     */
    val logger: Logger by lazy { Logger.getDefault() }
    val imService: IMMessageHandler by lazy { SingletonFactory(12)() as IMMessageHandler }
    val callRepo by lazy { SingletonFactory(21)() as RtcRepo }

    /** The heartbeat logger and the plain HTTP client the heartbeat log is posted with. */
    val ringtoneSessionLazy: Lazy<Logger> = lazy { SingletonFactory(11)() as Logger }
    val apiLazy: Lazy<OkHttpClient> = lazy { SingletonFactory(13)() as OkHttpClient }

    var heartBeatJob: Job? = null
    val heartBeatPath: String = ApiConfig.baseUrl + "/anchor/heartbeat/"

    fun heartBeatPost(app: LiveApplication) {
        // Any previous job is cancelled before heartBeatJob is overwritten, so only the newest job
        // stays referenced.
        heartBeatJob?.cancel()

        heartBeatJob = launchSafely(
            LiveApplication.appScope,
            { heartBeatPostLoop(this, app) },
            { heartBeatPostRetry(app, it) }
        )
    }

    fun dispatchSessions(all: HeartBeatAll) {
        val sessions = all.session
        // A null or empty session list dispatches nothing.
        if (sessions.isNullOrEmpty()) return

        val sessionCalling = sessions.firstOrNull {
            it.session_type == "1v1"
        }
        // The first 1v1 session starts DispatchCallBlock only when begin_ts is positive; it may be
        // the same session as customer1v1 below.
        if (sessionCalling != null) {
            if (sessionCalling.begin_ts > 0) {
                launch(LiveApplication.appScope) { dispatchChargingHandle(sessionCalling) }
            }
        }

        val customer1v1 = sessions.firstOrNull {
            it.session_type == "1v1" &&
            it.begin_from == "customer"
        }
        if (customer1v1 != null) {
            if (customer1v1.ringRemainOver5Second()) {
                imService.handleOneOnOneCall(customer1v1.toRongBaseBean(), "HeartBeat")
            }
            // Returning here whether or not the ring check passes means no match session is
            // handled while a customer 1v1 exists. For example, [match, 1v1 from customer]
            // dispatches nothing for the match.
            return
        }

        val matchSession = sessions.firstOrNull { it.session_type == "match" }
        if (matchSession != null) {
            IMMessageHandler.handleMatchCall(matchSession.toMatchCallInfo(), "HeartBeat")
        }
    }
}
