/*
 * Builds objects that VideoChatActivity needs, with the mode choosing which one: the chat message
 * adapter, the face scan animator or the quick message adapter. Each invoke creates a new
 * instance.
 */
package com.tb.live.ui.activity

import android.animation.ObjectAnimator
import android.view.View
import com.tb.live.adapter.QuickMessageAdapter
import com.tb.live.adapter.VideoChatAdapter

class VideoChatFactory(
    val activity: VideoChatActivity,
    val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                createMessageAdapter()
            }
            1 -> {
                createFaceDetectAnimator()
            }
            else -> {
                createQuickMessageAdapter()
            }
        }
    }

    private fun createMessageAdapter(): VideoChatAdapter {
        return VideoChatAdapter(activity.messages)
    }

    private fun createFaceDetectAnimator(): ObjectAnimator {
        // Scales the scan line vertically from -1 to 5 and back to -1 over 5000 ms, then replays
        // it reversed without end; the animator is returned unstarted.
        return ObjectAnimator.ofFloat(
            activity.binding.faceDetectedLine,
            View.SCALE_Y,
            -1f,
            5f,
            -1f
        ).apply {
            duration = 5000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    }

    private fun createQuickMessageAdapter(): QuickMessageAdapter {
        return QuickMessageAdapter(VideoChatRewardListener(activity, 0))
    }
}
