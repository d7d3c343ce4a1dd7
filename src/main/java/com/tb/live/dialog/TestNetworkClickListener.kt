/*
 * Handles the network test dialog's buttons: mode 0 starts a quality test, and any other mode
 * dismisses. This listener sets the dialog's networkChecked flag, and NetworkTestObserver clears
 * it when a result arrives. Taps during a running test therefore only show a toast.
 */
package com.tb.live.dialog

import android.view.View
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.DialogTestNetworkBinding
import com.tb.live.ext.showResToast

/**
 * Click listener for dialog buttons
 */
class TestNetworkClickListener(
    val dialog: TestNetworkDialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> { // Test network
                if (dialog.networkChecked) {
                    // Already testing, show toast
                    showResToast(dialog.context, R.string.testing_in_progress)
                } else {
                    // Start network quality test
                    dialog.networkChecked = true
                    LiveApplication.rtcManager.testNetworkQuality()
                    // Start animation
                    dialog.networkAnimation?.start()

                    // Show testing UI
                    val bindingCast = dialog.binding as DialogTestNetworkBinding
                    bindingCast.testingNetwork.visibility = View.VISIBLE
                    bindingCast.testingResultImage.setImageResource(R.mipmap.test_network_bg)
                    bindingCast.testingResultText.text = dialog.context.getString(R.string.test)
                }
            }
            else -> { // Close
                dialog.dismiss()
            }
        }
    }
}
