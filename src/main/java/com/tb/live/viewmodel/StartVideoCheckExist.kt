/*
 * Posts the room id to the check_session endpoint and emits FinishEvent2 unless the reply's msg is
 * "t". The shared flag makes only the first call wait 30 seconds; runCatching swallows any thrown
 * error, so failures emit nothing.
 */
package com.tb.live.viewmodel

import app.api2.IConfig
import com.google.gson.reflect.TypeToken
import com.tb.live.entity.MsgResult
import com.tb.live.entity.SessionIdBody
import com.tb.live.ext.gson
import com.tb.live.ext.toJson2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun VideoChatViewModel.startVideoCheckExist(roomId: String, firstLoop: Ref.BooleanRef) {
    runCatching {
        // Only the first check waits before asking the server.
        if (firstLoop.element) {
            delay(30 * 1000)
        }
        firstLoop.element = false
        val okOutApi = com.tb.live.AccountContext.instance!!.apiClient.retrofit.create(app.api2.UploadApi::class.java)
        val body = toJson2(SessionIdBody(roomId)).toRequestBody(null)
        val respData = okOutApi.postFile(IConfig.HOST.value + "/check_session/", body)?.string()
        val result = gson.fromJson<MsgResult>(respData, object : TypeToken<MsgResult>() {}.type)
        // A missing body parses to null, which also counts as not "t".
        if (result?.msg != "t") {
            uiEvents.emit(FinishEvent2)
        }
    }
}
