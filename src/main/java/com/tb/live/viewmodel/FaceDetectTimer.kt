/*
 * Runs a once-a-second countdown for VideoChatViewModel in one of two modes chosen by constructor:
 * a balance countdown that forwards each tick and the finish to the view model, or a fixed
 * 30-second face check. The face check counts ticks in viewModel.faceDetectTicks and, on each
 * tick, calls handleFaceDetectedBlock when faceDetected holds at five or more ticks, otherwise
 * handleFaceDetectedStop.
 */
package com.tb.live.viewmodel

import android.os.CountDownTimer
import com.tb.live.LiveApplication
import com.tb.live.ext.launchBlock
import com.tb.live.ext.launchSafely

/**
 * VideoChatViewModel 的辅助类：处理人脸检测倒计时和余额倒计时。
 */
class FaceDetectTimer private constructor(
    millisInFuture: Long,
    private val viewModel: VideoChatViewModel,
    private val isForBalanceTimer: Boolean // true: 余额倒计时，false: 30秒人脸检测
) : CountDownTimer(millisInFuture, 1000L) {

    constructor(
        viewModel: VideoChatViewModel
    ) : this(30000L, viewModel, false)

    constructor(
        millisInFuture: Long,
        viewModel: VideoChatViewModel
    ) : this(millisInFuture, viewModel, true)

    override fun onFinish() {
        if (isForBalanceTimer) {
            viewModel.launchBlock { viewModel.balanceTimerOnFinish() }
        } else {
            viewModel.logger.e("[人脸检测信息]：前30s都没检测到人脸，上报服务器处罚。")
            // Sets the count to the full 30 ticks before face detection is disabled and
            // faceDetectBlock reports the channel and user.
            viewModel.faceDetectTicks = 30
            LiveApplication.rtcManager.disableFaceDetection()
            val channel = viewModel.callInfo
            val agoraChannel = channel.agoraChannel
            val userId = channel.userId
            viewModel.launchSafely({ viewModel.faceDetectBlock(agoraChannel, userId) }, { })
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (isForBalanceTimer) {
            viewModel.launchBlock { viewModel.balanceTimerOnTick(millisUntilFinished) }
        } else {
            viewModel.faceDetectTicks++
            viewModel.logger.e("[人脸检测信息]：倒计时：${30 - viewModel.faceDetectTicks}s")
            if (!viewModel.faceDetected) {
                if (viewModel.faceDetectTicks >= 5) {
                    viewModel.launchBlock { viewModel.handleFaceDetectedBlock() }
                }
            } else {
                viewModel.logger.e("[人脸检测信息]：已检测到人脸，停止检测。")
                viewModel.launchBlock { viewModel.handleFaceDetectedStop() }
            }
        }
    }
}
