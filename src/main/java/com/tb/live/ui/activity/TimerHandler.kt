/*
 * Renders each timer tick: the elapsed time text, the long-call progress in whole seconds and,
 * when the new-user reward is on, a countdown that becomes the reward banner at the target second.
 */
package com.tb.live.ui.activity

import com.tb.live.R
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.setVisibleOrInvisible
import com.tb.live.viewmodel.CallDurationState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计时器处理 FlowCollector
 * 更新通话计时，并处理新手奖励倒计时的业务逻辑
 */
internal class TimerHandler(private val activity: VideoChatActivity) : FlowCollector<CallDurationState> {
    override suspend fun emit(value: CallDurationState) {
        // 更新计时器文本和进度条

        activity.binding.videoChatTimer.text = TimeFormatter.formatDuration(1, value.duration)
        // Integer division truncates, so 2,999 ms counts as second 2.
        activity.binding.longCallProgress.updateProgress(value.duration / 1000)

        // 新手奖励倒计时逻辑
        if (activity.firstPayCallInfo.first) {
            val currentSeconds = value.duration / 1000
            when {
                currentSeconds < activity.firstPayCallInfo.second.first -> {
                    // For a target of 30 and 12 elapsed seconds, 18 is shown.
                    val seconds = activity.firstPayCallInfo.second.first - currentSeconds
                    activity.binding.clNewUserCountDown.setVisibleOrGone(true)
                    activity.binding.tvTimeNewUser.text =
                        activity.getString(R.string.video_chat_seconds_format, seconds)
                    activity.binding.tvRewadAfterNewUser.text =
                        activity.getString(
                            R.string.video_chat_reward_plus_format,
                            activity.firstPayCallInfo.second.second
                        )
                }

                // Only the exact target second shows the reward; later ticks match neither branch
                // and leave the views as they are.
                currentSeconds.toInt() == activity.firstPayCallInfo.second.first -> {
                    activity.binding.clNewUserCountDown.setVisibleOrGone(false)
                    activity.binding.clRewardNewUser.setVisibleOrInvisible(true)
                    activity.binding.tvRewadNewUser.text =
                        activity.getString(
                            R.string.video_chat_reward_plus_format,
                            activity.firstPayCallInfo.second.second
                        )
                    activity.binding.lotieNewGet.playAnimation()

                }
            }
        }

    }
}
