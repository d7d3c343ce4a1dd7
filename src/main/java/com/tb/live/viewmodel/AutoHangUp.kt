/*
 * The periodic block VideoChatLazy kind 0 runs once a second once charging has started
 * (initLaunch41): the connected call's clock, one tickTimeJob per run on the shared tick counter
 * (isEgp: a fast call, channel "c...").
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal fun initializeAutoHangUp(
    viewModel: VideoChatViewModel,
    tick: Ref.IntRef,
    isEgp: Boolean,
): suspend CoroutineScope.() -> Unit = {
    viewModel.tickTimeJob(tick, isEgp)
}
