/*
 * Asks the server on an IO coroutine how many nicknames match a name, and reports through the
 * callback whether that count beats originCount. The outcome is also kept in isVerifyName, which
 * all callers share; a non-200 response or an unparsable body reports false and leaves
 * isVerifyName unchanged.
 */
package com.tb.live.utils

import app.api.AccountApi
import app.api.ActionDispatcher
import com.tb.live.db.dao.CallbackAdapter
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

object VerifyNameManger {
    var isVerifyName = false
    private val coroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    fun verifyName(originCount: Int, name: String, callback: (Boolean) -> Unit) {
        coroutineScope.launch {
            val bodyResult =
                AccountApi.getPrincipal().countNickname(name)
            bodyResult.enqueue(CallbackAdapter({ code, msg, body ->
                if (code == HttpURLConnection.HTTP_OK) {
                    // The name counts as verified when the server reports more nicknames than originCount
                    runCatching {
                        // A missing nickname_count reads as 0 through optInt, so with originCount
                        // 0 the result is false.
                        isVerifyName = JSONObject(body).optInt("nickname_count") > originCount
                        callback.invoke(isVerifyName)
                    }.onFailure {
                        callback.invoke(false)
                    }
                } else {
                    callback.invoke(false)
                }
            }, { ActionDispatcher(0)(it) }))
        }
    }
}
