/*
 * Emits the remaining balance time in whole seconds, so 2999 ms becomes 2.
 */
package com.tb.live.viewmodel

internal suspend fun VideoChatViewModel.onBalanceTimerTick(millisUntilFinished: Long) {
    uiEvents.emit(UserBalanceCountDownEvent(millisUntilFinished / 1000))
}
