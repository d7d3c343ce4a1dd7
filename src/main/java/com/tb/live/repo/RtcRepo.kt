/*
 * Suspending wrappers that run each repoFun call on Dispatchers.IO and hand its result back to the
 * caller. The first three wrap the call in runCatching, so any failure becomes null. The
 * call-handling, friend-count, record and face-check wrappers let exceptions reach the caller.
 * Integer arguments are turned into text where the underlying call expects it.
 */
package com.tb.live.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RtcRepo {

    val ioScope = Dispatchers.IO

    suspend fun reportCameraOccupy(roomId: String) = withContext(ioScope) {
        runCatching {
            repoFun { this.reportCameraOccupy(roomId) }
        }.getOrNull()
    }

    suspend fun faceDetect(bizType: Int,url:String) = withContext(ioScope) {
        runCatching { repoFun { this.faceDetect(url, bizType.toString()) } }.getOrNull()
    }

    /**
     * accessToken defaults to an empty string, and the request goes to refreshAgoraToken2 rather
     * than a method of the same name.
     */
    suspend fun refreshAgoraToken(roomId: String, accessToken: String = "") =
        withContext(ioScope) {
            runCatching {
                repoFun { refreshAgoraToken2(roomId, accessToken) }
            }.getOrNull()
        }

    suspend fun callInHandle(isHold: Int, callId: Int, accessToken: String = "") =
        withContext(ioScope) {
            repoFun { this.callInHandle(isHold.toString(), callId, accessToken) }
        }

    suspend fun matchNotAnswered(callId: Int, accessToken: String = "") =
        withContext(ioScope) {
            repoFun { this.matchNotAnswered(callId.toString(), accessToken) }
        }

    /**
     * reason is sent as text, so endCall(7, reason = 3) passes "3" while callId stays an Int.
     */
    suspend fun endCall(callId: Int, accessToken: String = "", reason: Int) =
        withContext(ioScope) {
            repoFun { this.endCall(callId, accessToken, reason.toString()) }
        }

    suspend fun refreshFriendCount() =
        withContext(ioScope) {
            repoFun { this.refreshFriendCount() }
        }

    suspend fun fetchCall2MatchRecord(callId: Int, page: Int) =
        withContext(ioScope) {
            repoFun { this.fetchCall2MatchRecord(callId, page) }
        }


    suspend fun checkNeedFaceDetect() =
        withContext(ioScope) {
            repoFun { this.checkNeedFaceDetect() }
        }


    /**
     * Calls queryLeaveMsgCount directly instead of going through repoFun; the result is null when
     * data is null, otherwise its count.
     */
    suspend fun fetchMissCallCount() =
        withContext(ioScope) {
            queryLeaveMsgCount().data?.count
        }
}
