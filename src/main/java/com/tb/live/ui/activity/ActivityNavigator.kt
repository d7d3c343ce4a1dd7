/*
 * Starts screens from any Context: the profile editor with an ActionCallback extra built from 0
 * and "edit", and the web view with its URL and display flags passed as Intent extras.
 */
package com.tb.live.ui.activity

import android.content.Context
import android.content.Intent
import cn.jalvilia.beauty.ui.ActionCallback
import com.tb.live.ext.gotoActivity

object ActivityNavigator {

    fun launchModifyInfo(context: Context) {
        context.gotoActivity(ModifyInfoV2Activity::class.java, extra = ActionCallback(0, "edit"))
    }

    fun launchWebView(context: Context, loadUrl: String, onlyShowBack: Boolean = false) {
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("load_url", loadUrl)
            // The top bar is always turned off here; only the back-only flag comes from the
            // caller, and it defaults to false.
            putExtra("show_top_bar", false)
            putExtra("only_show_back", onlyShowBack)
        }

        context.startActivity(intent)
    }

}
