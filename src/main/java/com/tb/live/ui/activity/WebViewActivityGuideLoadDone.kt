/*
 * Blocks the back key in WebViewActivity for the given number of seconds.
 */
package com.tb.live.ui.activity

import kotlinx.coroutines.delay

// 引导页加载期间屏蔽返回键
suspend fun WebViewActivity.guideLoadDone(seconds: Int) {
    isGuideLoading = true
    delay(seconds * 1000L)
    isGuideLoading = false
}
