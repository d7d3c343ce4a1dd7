/*
 * The periodic block VideoChatLazy kind 0 runs once a second: it ends a call that has not
 * connected 30 seconds after the job started (the same 30 s timeout CallCountdownTimer uses).
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal fun initializeAutoHangUp(
    viewModel: VideoChatViewModel,
    tick: Ref.IntRef,
    isEgp: Boolean,
): suspend CoroutineScope.() -> Unit = {
    tick.element++
    if (viewModel.connectedTime <= 0 && tick.element == 30) {
        viewModel.logger.e("auto hang up after ${tick.element}s without connecting (egp=$isEgp)")
        VideoChatViewModel.endCall(viewModel)
    }
}
