/*
 * Exposes methods to the JavaScript of WebViewActivity's page: event reporting, closing the
 * screen, and a JSON action dispatcher. actionFun expects an object with an "action" string and a
 * "data" object. The "jumpUser" action opens a private conversation with data.uid, "copyText"
 * copies data.value, and any other action is only logged.
 */
package com.tb.live.ui.activity

import android.app.Activity
import android.webkit.JavascriptInterface
import com.tb.live.utils.copy
import com.tb.live.utils.sensorsData
import io.rong.imlib.model.Conversation
import org.json.JSONObject

class WebJsBridge(private val webActivity: WebViewActivity) {

    @JavascriptInterface
    fun eventTba(eventType: String, json: String) {
        val activity: Activity = webActivity
        // WebView calls JavascriptInterface methods on a background thread, so the event is posted
        // to the UI thread.
        activity.runOnUiThread { sensorsData(mapOf("event_type" to eventType, "data" to json)) }
    }

    @JavascriptInterface
    fun closeWindow() {
        webActivity.logger.i("Close window")
        webActivity.finish()
    }

    @JavascriptInterface
    fun actionFun(data: String) {
        webActivity.logger.i("Web action fun: $data")

        // The org.json getters throw on malformed JSON, missing keys or wrong types. For example,
        // {"action":"jumpUser","data":{"uid":"x"}} fails in getInt. The catch logs the error so no
        // exception reaches the page.
        try {
            val actionData = JSONObject(data)
            val action = actionData.getString("action")

            if (action == "jumpUser") {
                val uid = actionData.getJSONObject("data").getInt("uid")
                webActivity.logger.i("Web action fun: 用户uid -> $uid")

                // The uid arrives as an Int from JSON and is passed on as a string target id.
                ConversationNavigator.launch(webActivity, uid.toString(), Conversation.ConversationType.PRIVATE)
            } else if (action == "copyText") {
                val text = actionData.getJSONObject("data").getString("value")
                webActivity.logger.i("Web action fun: 邀请链接 -> $text")
                webActivity.copy(text)
            } else {
                webActivity.logger.i("Web action fun: 未处理的action -> $action")
            }
        }catch (t: Throwable) {
            webActivity.logger.i("Web action fun: 异常 -> $t")
        }
    }

}
