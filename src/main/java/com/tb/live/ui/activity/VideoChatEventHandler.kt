/*
 * Routes two kinds of two-argument callbacks from the video chat screen into the activity, chosen
 * by the type fixed at construction: 0 forwards a quick message pick, and any other value draws a
 * countdown tick.
 */
package com.tb.live.ui.activity

import androidx.core.view.isVisible
import com.tb.live.R
import com.tb.live.adapter.QuickMode
import com.tb.live.entity.QuickMessage
import com.tb.live.ext.setVisible

class VideoChatCallbackHandler(val activity: VideoChatActivity, val type: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            // A quick message was picked
            0 -> activity.handleQuickMessageClick(p1 as QuickMode, p2 as QuickMessage)
            // Countdown tick: seconds and reward to show while the reward panel is hidden
            else -> {
                val seconds = p1 as Int
                val reward = p2 as Int
                activity.binding.run {
                    // When the reward panel is already showing, the tick changes nothing and the
                    // countdown strip stays as it was.
                    if (clReward.isVisible)
                        return Unit
                    clRewardCountDown.setVisible(true)
                    tvTime.text = activity.getString(R.string.video_chat_seconds_format, seconds)
                    tvRewadAfter30s.text = activity.getString(R.string.video_chat_reward_plus_format, reward)
                }
            }
        }
        return Unit
    }

}
