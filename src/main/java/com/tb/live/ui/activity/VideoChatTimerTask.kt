/*
 * Runnable for the video chat screen whose kind picks the job: 0 cancels the view model's timer,
 * turns off face detection in the RTC manager and cancels the activity's animator, and any other
 * kind shows the poor-Wi-Fi layout.
 */
package com.tb.live.ui.activity

import android.animation.ObjectAnimator
import android.view.View

import com.tb.live.LiveApplication
import com.tb.live.databinding.ActivityVideoChatBinding
import com.tb.live.viewmodel.VideoChatViewModel

class VideoChatTimerTask(private val activity: VideoChatActivity, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (activity.viewModel as VideoChatViewModel).timer.cancel()
                LiveApplication.rtcManager.disableFaceDetection()
                (activity.animator.value as ObjectAnimator).cancel()
            }
            else -> with(activity) {
                (getBinding() as ActivityVideoChatBinding).wifiPoorLayout.visibility = View.VISIBLE
            }
        }
    }
}
