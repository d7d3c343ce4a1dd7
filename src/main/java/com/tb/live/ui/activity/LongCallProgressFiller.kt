/*
 * Fills the long-call progress view with the activity's call steps, passing an event handler and a
 * progress callback built on the activity.
 */
package com.tb.live.ui.activity

/**
 * 长视频通话进度填充器
 * 用 callSteps 填充长通话进度显示，并设置 VideoChatEventHandler 和 LongCallProgressCallback
 */
internal class LongCallProgressFiller(
    private val activity: VideoChatActivity
) {
    suspend fun fill() {
        activity.binding.longCallProgress.fillData(
            activity.callSteps.value,
            VideoChatCallbackHandler(activity, 1),
            LongCallProgressCallback(activity, 20)
        )
    }
}
