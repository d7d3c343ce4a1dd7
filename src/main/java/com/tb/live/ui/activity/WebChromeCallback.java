/*
 * Chrome client for WebViewActivity that finishes the activity when the page closes its window,
 * for example through window.close().
 */
package com.tb.live.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebChromeCallback extends WebChromeClient {
    public final WebViewActivity activity;

    public WebChromeCallback(WebViewActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        super.onCloseWindow(window);

        activity.finish();
    }
}
