/*
 * Signals the end of the balance countdown by emitting a zero-second event.
 */
package com.tb.live.viewmodel

internal suspend fun VideoChatViewModel.onBalanceTimerFinish() {
    uiEvents.emit(UserBalanceCountDownEvent(0L))
}
