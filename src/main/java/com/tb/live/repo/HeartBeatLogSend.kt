/*
 * Turns a heartbeat list into JSON, logs it, and posts it to the heartbeat path without waiting.
 * The function returns as soon as the request is queued.
 */
package com.tb.live.repo

import com.tb.live.ext.toJson2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

suspend fun sendHeartBeatLog(list: ArrayList<Any>) {
    try {
        val eleString = list.toJson2()
        HeartBeatRepo.ringtoneSessionLazy.value.e("LogHeartBeat request: $eleString")
        // Passing null to toRequestBody sends the body with no media type.
        val req = Request.Builder().url(HeartBeatRepo.heartBeatPath).post(eleString.toRequestBody(null)).build()
        HeartBeatRepo.apiLazy.value.newCall(req).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                // Closing the response releases its connection, and the body is never read.
                response.close()
            }
        })
    } catch (e: Throwable) {
        // Only serialization or request-building errors reach this catch. Network errors go to
        // onFailure instead.
        e.printStackTrace()
    }
}
