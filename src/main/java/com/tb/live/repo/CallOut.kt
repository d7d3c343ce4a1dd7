/*
 * Requests a video call to one user and returns the call details carried in the response.
 */
package com.tb.live.repo

import com.tb.live.bean.CallOutBean
import com.tb.live.bean.VideoCallBody

suspend fun callOut(userUid: Int): CallOutBean {
    val api = callApi()
    val requestVideoCall = api.requestVideoCall(VideoCallBody(0, userUid, false))
    return requestVideoCall.data
}
