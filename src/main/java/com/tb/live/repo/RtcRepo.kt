/*
 * Suspending wrappers that run each repoFun call on Dispatchers.IO and hand its result back to the
 * caller. The first three wrap the call in runCatching, so any failure becomes null. The
 * call-handling, friend-count, record and face-check wrappers let exceptions reach the caller.
 * Each call is sent as the request body the call service's endpoint takes.
 */
package com.tb.live.repo

import app.api2.CallApi
import com.tb.live.entity.AgoraToken
import com.tb.live.entity.CallInHandle
import com.tb.live.entity.ChannelBody
import com.tb.live.entity.EndCallBody
import com.tb.live.entity.FaceDetect
import com.tb.live.entity.MatchExitBody
import com.tb.live.http.v2.model.BaseResponse
import com.tb.live.utils.SeverTimeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RtcRepo {

    val ioScope = Dispatchers.IO

    /** Runs one call of the call service of the session and hands back its payload. */
    private suspend fun <T> repoFun(block: suspend CallApi.() -> BaseResponse<T>): T = callApi().block().data

    suspend fun reportCameraOccupy(roomId: String) = withContext(ioScope) {
        runCatching {
            repoFun { this.submitChannel(ChannelBody(roomId)) }
        }.getOrNull()
    }

    suspend fun faceDetect(bizType: Int,url:String) = withContext(ioScope) {
        runCatching { repoFun { this.submitFaceDetect(FaceDetect(url, bizType)) } }.getOrNull()
    }

    /**
     * accessToken defaults to an empty string; the request goes to the token heartbeat, which
     * answers with the channel's current token.
     */
    suspend fun refreshAgoraToken(roomId: String, accessToken: String = "") =
        withContext(ioScope) {
            runCatching {
                repoFun { heartbeatAgoraToken(AgoraToken(roomId, accessToken)) }
            }.getOrNull()
        }

    suspend fun callInHandle(isHold: Int, callId: Int, accessToken: String = "") =
        withContext(ioScope) {
            repoFun { this.respondCallIn(CallInHandle(isHold, callId, accessToken, SeverTimeManager.getSeverTime())) }
        }

    suspend fun matchNotAnswered(callId: Int, accessToken: String = "") =
        withContext(ioScope) {
            repoFun { this.exitMatch(MatchExitBody(callId, accessToken)) }
        }

    /**
     * reason goes out as hangup_type, stamped with the server clock.
     */
    suspend fun endCall(callId: Int, accessToken: String = "", reason: Int) =
        withContext(ioScope) {
            repoFun { this.endCall(EndCallBody(callId, accessToken, reason, SeverTimeManager.getSeverTime())) }
        }

    suspend fun refreshFriendCount() =
        withContext(ioScope) {
            repoFun { this.getAnchorFriends() }
        }

    suspend fun fetchCall2MatchRecord(callId: Int, page: Int) =
        withContext(ioScope) {
            repoFun { this.getCallMatchHistory(callId, page) }
        }


    suspend fun checkNeedFaceDetect() =
        withContext(ioScope) {
            repoFun { this.checkFace() }
        }


    /**
     * Asks for the unhandled call invitations directly instead of going through repoFun; the result
     * is their count as the server writes it, null when it sends none.
     */
    suspend fun fetchMissCallCount() =
        withContext(ioScope) {
            callApi().getUnreadCalls().data?.toIntOrNull()
        }
}
