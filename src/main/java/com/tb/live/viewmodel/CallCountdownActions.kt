/*
 * The coroutine bodies CallCountdownTimer (Java) starts on its view model: the countdown tick,
 * the auto answer at the end and the timeout hang-up, each with its call-result report.
 */
@file:JvmName("CallCountdownActions")

package com.tb.live.viewmodel

import com.tb.live.bean.CallResultTrack
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError

/** Whether the call is answered automatically when the countdown ends (lazyThird). */
fun isAutoAnswer(viewModel: VideoChatViewModel): Boolean = viewModel.lazyThird.value

/** Emits the seconds left on each tick. */
fun launchCountDown(viewModel: VideoChatViewModel, millisUntilFinished: Long) {
    viewModel.safeLaunchInViewModel { viewModel.emitCountDown(millisUntilFinished) }
}

/** Countdown over with auto answer on: emits the connecting event and reports ANSWER_AUTO. */
fun autoAnswer(viewModel: VideoChatViewModel) {
    viewModel.safeLaunchInViewModel { viewModel.onFinishEmit() }
    viewModel.reportCallResult(CallResultTrack.ANSWER_AUTO)
}

/** Countdown over without auto answer: ends the call (hang-up type 2) and reports OVERTIME. */
fun overtimeHangUp(viewModel: VideoChatViewModel) {
    viewModel.safeLaunchInViewModelWithError({ viewModel.endCall(2) }, { viewModel.endCallOnError(it) })
    viewModel.reportCallResult(CallResultTrack.OVERTIME)
}
