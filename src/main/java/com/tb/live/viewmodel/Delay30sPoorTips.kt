/*
 * Runs the thirty-second wait-then-emit on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoChatViewModel.delay30sPoorTips() {
    withContext(Dispatchers.IO) {
        delay30sPoorTipsEmit()
    }
}
