/*
 * Runnable for VideoChatActivity. Mode 0 tears down face detection by cancelling the connection
 * monitor, disabling detection in the shared rtcManager and cancelling the scan animator; any
 * other mode shows wifiPoorLayout.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.LiveApplication

class VideoChatTask(
    val activity: VideoChatActivity,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                stopFaceDetection()
            }
            else -> {
                showWifiPoorLayout()
            }
        }
    }

    private fun stopFaceDetection() {
        activity.viewModel.connectionMonitor.cancel()

        LiveApplication.rtcManager.disableFaceDetection()

        activity.faceScanAnimator.cancel()
    }

    private fun showWifiPoorLayout() {
        activity.binding.wifiPoorLayout.visibility = View.VISIBLE
    }
}
