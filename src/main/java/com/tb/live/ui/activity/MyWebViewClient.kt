/*
 * Follows page loads for the web view screen, setting its title and hiding its progress bar when a
 * page finishes. A URL is remembered when its load starts, so the finish handling runs once per
 * started load and only once progress reaches 100.
 */
package com.tb.live.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tb.live.ext.launchWhenCreated

class MyWebViewClient(val activity: WebViewActivity) : WebViewClient() {
    val loadingUrls = hashSetOf<String>()

    private val viewCreate = System.currentTimeMillis()

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        activity.logger.i("Load web view start: $url")
        loadingUrls.add(url)
        val now = System.currentTimeMillis() - viewCreate
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.binding.tvWebTitle.text = view.title
        activity.binding.pbAd.hide()
        if (view.progress == 100 && loadingUrls.contains(url)) {
            activity.logger.i("Load web view finished: $url")
            loadingUrls.remove(url)
            // On the guidance page, a countdown_seconds query value such as 5 leads to
            // guideLoadDone(5). A missing value becomes 0 and triggers nothing.
            if (url.startsWith("https://prodapi.example/dist/#/new_user_guidance")) {
                // The fragment marker is escaped so the query after it can be parsed
                val ts = Uri.parse(url.replace("#", "%23")).getQueryParameter("countdown_seconds")?.toInt()
                    ?: 0
                if (ts > 0) {
                    guideLoadDone(ts)
                }
            }
        }
    }

    private fun guideLoadDone(countdownSeconds: Int) {
        activity.launchWhenCreated {
            activity.guideLoadDone(countdownSeconds)
        }
    }
}
