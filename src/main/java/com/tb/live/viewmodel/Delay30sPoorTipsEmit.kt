/*
 * Suspends for thirty seconds, then emits ReconnectEvent on uiEvents.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.delay

internal suspend fun VideoChatViewModel.delay30sPoorTipsEmit() {
    // Cancellation during this wait skips the emit.
    delay(30 * 1000)
    uiEvents.emit(ReconnectEvent)
}
