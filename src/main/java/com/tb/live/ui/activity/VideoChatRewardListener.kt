/*
 * Two-argument callback for the video chat screen: type 0 forwards a quick-message click to the
 * activity, any other type fills the reward countdown with two integers.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.R
import com.tb.live.adapter.QuickMode
import com.tb.live.databinding.ActivityVideoChatBinding
import com.tb.live.entity.QuickMessage
import com.tb.live.ext.setVisibleOrGone

class VideoChatRewardListener(private val activity: VideoChatActivity, private val type: Int) : (Any?, Any?) -> Unit {

    override fun invoke(start: Any?, end: Any?)  {
        when (type) {
            0 -> {
                (start as QuickMode)
                (end as QuickMessage)
                activity.handleQuickMessageClick(start, end)
            }
            else -> {
                (start as Int)
                (end as Int)
                (activity.binding as ActivityVideoChatBinding).run {
                    // The bare casts above let start and end format as Ints; the countdown is only
                    // shown and updated while clReward itself is not visible.
                    if (clReward.visibility != View.VISIBLE) {
                        clRewardCountDown.setVisibleOrGone(true)
                        tvTime.text = activity.getString(R.string.video_chat_seconds_format, start)
                        tvRewadAfter30s.text = activity.getString(R.string.video_chat_reward_plus_format, end)
                    }
                }
            }
        }
    }
}
