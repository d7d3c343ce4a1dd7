/*
 * Holds the app-wide heartbeat job and routes sessions from a heartbeat response to call handling.
 * postHeartBeat replaces the stored job with a new one launched in the application scope.
 * dispatchSessions picks at most one incoming-call path per response.
 */
package com.tb.live.repo

import app.api.ApiConfig
import com.tb.live.LiveApplication
import com.tb.live.entity.HeartBeatAll
import com.tb.live.ext.launch
import com.tb.live.ext.launchSafely
import com.tb.live.im.IMMessageHandler
import com.tb.live.utils.AppLogs
import com.tb.live.utils.Logger
import kotlinx.coroutines.n0_2

object HeartBeatRepo {

    /**
     * These three services are resolved on first use, not when the object loads.
     */
    val logger: Logger by lazy { AppLogs.logger }
    val imService: IMMessageHandler by lazy { CoreProxy.getIMService() }
    val callRepo by lazy { CoreProxy.getCallRepo() }

    var heartBeatJob: n0_2? = null
    val heartBeatPath: String = ApiConfig.baseUrl + "/anchor/heartbeat/"

    fun postHeartBeat(app: LiveApplication) {
        // Any previous job gets b(null) before heartBeatJob is overwritten, so only the newest job
        // stays referenced.
        heartBeatJob?.b(null)

        heartBeatJob = launchSafely(
            LiveApplication.appScope,
            HeartBeatPostBlock(app, null),
            HeartBeatPostErrorBlock(app, null)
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
                launch(LiveApplication.appScope, DispatchCallBlock(sessionCalling, null))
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
            imService.handleMatchCall(matchSession.toMatchCallInfo(), "HeartBeat")
        }
    }
}
