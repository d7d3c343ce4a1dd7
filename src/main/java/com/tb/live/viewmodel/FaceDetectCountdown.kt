/*
 * Wraps Android's CountDownTimer with one-second ticks in two modes, chosen by constructor: mode 0
 * is a fixed 30-second face check, mode 1 counts down a given balance time. Ticks and the finish
 * call back into VideoChatViewModel, mostly through coroutines launched in its scope, and mode 0
 * reads and writes the view model's unusedCounterT and noFaceDetected fields. The caller still has
 * to call start().
 */
package com.tb.live.viewmodel

import android.os.CountDownTimer
import com.tb.live.LiveApplication
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError

/**
 * 一个轻量的倒计时器封装，用于 VideoChatViewModel 内部的人脸检测超时和余额计时
 */
class FaceDetectCountdown private constructor(
    val mode: Int,
    val viewModel: VideoChatViewModel,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    // 前 30 秒人脸检测
    constructor(viewModel: VideoChatViewModel) : this(0, viewModel, 30_000L, 1_000L)

    // 余额计时
    constructor(millisInFuture: Long, viewModel: VideoChatViewModel) : this(1, viewModel, millisInFuture, 1_000L)

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> {
                // unusedCounterT counts mode-0 ticks, so the logged remaining time is 30 minus the
                // ticks so far, for example 29 after the first tick.
                viewModel.unusedCounterT++
                viewModel.logger.e("[人脸检测信息]：倒计时：${30 - viewModel.unusedCounterT}s")

                if (viewModel.noFaceDetected) {
                    // While noFaceDetected holds, handleFaceDetected is launched again on every tick from
                    // the fifth on.
                    if (viewModel.unusedCounterT >= 5) {
                        viewModel.safeLaunchInViewModel { viewModel.emitFaceDetectProgress() }
                    }
                } else {
                    viewModel.logger.e("[人脸检测信息]：已检测到人脸，停止检测。")
                    // The timer is not cancelled here, so this launches on every tick while noFaceDetected
                    // is false.
                    viewModel.safeLaunchInViewModel { viewModel.emitHideFace() }
                }
            }
            else -> {
                // Mode 1 passes the remaining milliseconds to the view model on every tick.
                viewModel.safeLaunchInViewModel { viewModel.onBalanceTimerTick(millisUntilFinished) }
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                viewModel.logger.e("[人脸检测信息]：前30s都没检测到人脸，上报服务器处罚。")
                // Pins the counter at 30 so the remaining time reads zero, even if fewer ticks
                // were delivered.
                viewModel.unusedCounterT = 30
                LiveApplication.rtcManager.disableFaceDetection()
                // Channel and user id are read before the launch, so the report uses the values
                // held when the timer finishes.
                val callInfo = viewModel.callInfo
                val agoraChannel = callInfo.agoraChannel
                val userId = callInfo.userId
                // The empty error block drops any failure of the face-detect report.
                viewModel.safeLaunchInViewModelWithError(
                    block = { viewModel.faceDetect(agoraChannel, userId) },
                    errorBlock = { }
                )
            }
            else -> {
                viewModel.safeLaunchInViewModel { viewModel.onBalanceTimerFinish() }
            }
        }
    }
}
