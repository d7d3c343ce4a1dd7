/*
 * Handles clicks on the feedback screen, with the mode selecting the action: 0 checks the typed
 * text and submits it, any other mode closes the screen.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.R
import com.tb.live.ext.hideKeyboard
import com.tb.live.ext.launchWhenCreatedWithError
import com.tb.live.ext.showResToast

class FeedBackClickListener(private val activity: FeedBackActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.apply {
                    // 提交
                    val content = binding.feedBackContent.text.toString()
                    // The text is not trimmed, so whitespace-only input passes this check.
                    if (content.isEmpty()) {
                        showResToast(R.string.report_content_limits)
                        return
                    }
                    // 500 characters are still allowed; 501 are rejected.
                    if (content.length > 500) {
                        showResToast(R.string.report_content_max)
                        return
                    }
                    hideKeyboard(binding.feedBackContent)
                    // The first lambda runs the upload; if it throws, the second reports the
                    // error.
                    launchWhenCreatedWithError(
                        {  uploadReport(content) },
                        { uploadReportError() })
                }
            }

            else -> {
                activity.apply {
                    activity.finish()
                }
            }
        }
    }
}
