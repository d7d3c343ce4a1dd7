/*
 * Non-cancellable bottom dialog that lists the guide items from H5GuideDialogItemHelper and shows
 * a button that starts disabled, labelled with the OK string and countdownSeconds. Each time the
 * window gains focus, a new GuideCountdownTimer is built from this dialog, countdownSeconds times
 * 1000 ms and 2, and started. When focus is lost, that timer is cancelled and cleared. Button
 * clicks go to DialogClickListener2 with kind 4.
 */
package com.tb.live.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.tb.live.R
import com.tb.live.adapter.H5GuideDelegate
import com.tb.live.adapter.H5GuideDiffCallback
import com.tb.live.databinding.DialogH5UserGuideV2Binding
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.activity.MainActivityLazyProvider
import com.tb.live.utils.guide.H5GuideDialogItemHelper
import countdown.GuideCountdownTimer

class H5UserGuideDialog(activity : MainActivity, val callback : MainActivityLazyProvider) : BaseBindingDialog<DialogH5UserGuideV2Binding>(activity, DialogH5UserGuideV2Binding::inflate) {

    private val adapter = H5GuideDelegate(H5GuideDiffCallback())
    /**
     * Countdown length in seconds, used for both the button label and the timer duration, e.g. 5
     * gives 5000 ms.
     */
    var countdownSeconds = 5L
    var countdownTimer: GuideCountdownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { wd ->
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            wd.setBackgroundDrawable(ColorDrawable())
            wd.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            wd.setGravity(Gravity.BOTTOM)
        }
        binding.rv.adapter = adapter
        adapter.submitList(H5GuideDialogItemHelper().getItems())
        binding.btn.apply {
            text = this@H5UserGuideDialog.context.getString(R.string.dialog_h5_guide_countdown_button,this@H5UserGuideDialog.context.getString(R.string.ok),countdownSeconds)
            isEnabled = false
            setOnClickListener(DialogClickListener2(this@H5UserGuideDialog,4))
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            countdownTimer = GuideCountdownTimer(this, countdownSeconds * 1000,2)
            countdownTimer?.start()
        } else {
            // Cancelling on focus loss stops the countdown while the dialog is covered, and the
            // next focus gain builds a fresh timer.
            countdownTimer?.cancel()
            countdownTimer = null
        }
    }
}
