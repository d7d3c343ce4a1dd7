/*
 * Handles the three ReportDialog buttons by kind. Kind 0 only dismisses, kind 1 dismisses and then
 * runs onReport, and any other kind opens FeedBackActivity for reportTargetId before dismissing.
 */
package com.tb.live.dialog

import android.view.View
import com.tb.live.ui.activity.FeedBackActivity

class ReportDialogClickListener(val owner: ReportDialog, val kind: Int) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        when (kind) {
            0 -> {
                val activity = owner
                activity.dismiss()
            }

            1 -> {
                val activity = owner
                activity.dismiss()
                activity.onReport()
            }

            else -> {
                val activity = owner
                // Starts FeedBackActivity from the dialog's host Activity rather than from the
                // dialog, then dismisses.
                FeedBackActivity.start(
                    owner.activity,
                    activity.reportTargetId
                )
                activity.dismiss()
            }
        }
    }
}
