/*
 * Handles feedback screen clicks: mode 0 validates the typed report and submits it, and any other
 * mode closes the activity.
 */
package com.tb.live.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tb.live.R
import com.tb.live.ext.hideKeyboard
import com.tb.live.ext.showToast
import kotlinx.coroutines.launch

/**
 * 反馈提交按钮点击监听器
 */
class FeedBackSubmitListener(
    private val activity: FeedBackActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val message = activity.binding.feedBackContent.text.toString()
                // Empty text and text longer than 500 characters each show a toast and stop.
                // Lengths from 1 to 500 hide the keyboard and upload the report. The text is not
                // trimmed, so whitespace alone passes the check.
                when {
                    message.isEmpty() -> {
                        activity.showToast(R.string.report_content_limits)
                    }
                    message.length > 500 -> {
                        activity.showToast(R.string.report_content_max)
                    }
                    else -> {
                        activity.hideKeyboard(activity.binding.feedBackContent)
                        activity.lifecycleScope.launch {
                            activity.uploadReport(message)
                        }
                    }
                }
            }
            else -> activity.finish()
        }
    }
}
