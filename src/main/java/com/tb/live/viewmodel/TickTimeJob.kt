package com.tb.live.viewmodel

import app.AppContextHolder
import com.tb.live.utils.NotificationHelper
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * Each tick adds 1000 to connectedTime and one to loopCount, so ten ticks add 10,000.
 */
private suspend fun VideoChatViewModel.tickTimeJob(loopCount: Ref.IntRef, isFastCall: Boolean) {
    connectedTime += 1000
    loopCount.element++
    if (isFastCall) {
        durationState.update {
            it.copy(dateTime = connectedTime)
        }
    } else {
        durationState.update { it.copy(dateTime = connectedTime) }
    }
    // Every tenth tick, the call notification is resent only if notifications are enabled and
    // shouldNotify holds.
    if (loopCount.element % 10 == 0) {
        if (AppContextHolder.config().notifyEnabled) {
            if (shouldNotify) {
                NotificationHelper.send(101, ActionFunction.GoTCall)
            }
        }
    }
}
