package com.tb.live.viewmodel

import appcontext.AppContextHolder
import com.tb.live.utils.NotificationHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * Each tick adds 1000 to connectedTime and one to loopCount, so ten ticks add 10,000.
 */
internal suspend fun VideoChatViewModel.tickTimeJob(loopCount: Ref.IntRef, isFastCall: Boolean) {
    connectedTime += 1000
    loopCount.element++
    if (isFastCall) {
        durationState.update {
            it.copy(duration = connectedTime)
        }
    } else {
        durationState.update { it.copy(duration = connectedTime) }
    }
    // Every tenth tick, the call notification is resent only if notifications are enabled and
    // the camera is occupied by another app.
    if (loopCount.element % 10 == 0) {
        if (AppContextHolder.config().notifyEnabled) {
            if (cameraOccupied) {
                NotificationHelper.send(101, ActionFunction.GoTCall)
            }
        }
    }
}

/**
 * The connected call's clock (delayTimerJob): one tick a second until release cancels the job.
 */
internal suspend fun delayTimer(viewModel: VideoChatViewModel) {
    val loopCount = Ref.IntRef()
    while (true) {
        delay(1000)
        viewModel.tickTimeJob(loopCount, viewModel.callInfo.isMatchCall)
    }
}
