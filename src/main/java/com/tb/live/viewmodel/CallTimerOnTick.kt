/*
 * Truncates remaining milliseconds to whole seconds, then emits them as CountDownEvent.
 */
package com.tb.live.viewmodel

internal suspend fun VideoChatViewModel.emitCountDown(millisUntilFinished: Long) {
    // Integer division floors, so 1999 ms gives 1 second.
    val leftSec = (millisUntilFinished / 1000).toInt()
    uiEvents.emit(CountDownEvent(leftSec))
}
