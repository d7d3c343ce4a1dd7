/*
 * Sets guideLoading for the given number of seconds, then clears it, in a coroutine tied to the
 * activity's lifecycle.
 */
package com.tb.live.ui.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun WebViewActivity.guideLoadDone(seconds: Int) {
    lifecycleScope.launch {
        guideLoading = true
        // The 1000L makes the product a Long, so 3 gives 3000 ms.
        delay(seconds * 1000L)
        guideLoading = false
    }
}
