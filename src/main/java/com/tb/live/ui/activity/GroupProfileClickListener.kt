package com.tb.live.ui.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tb.live.databinding.DialogDisableMessageNotificationBinding

// kind 0 closes the screen, any other kind handles a tap on the notification switch
class GroupProfileClickListener(
    private val activity: GroupProfileActivity,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Checked switch clears the disable flag; unchecked sets the disable flag and shows a tip
     * dialog.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            else -> {
                if (activity.binding.swNotification.isChecked) {
                    activity.viewModel.setDisableConversationNotification(false)
                } else {
                    activity.viewModel.setDisableConversationNotification(true)
                    val tipsBinding = DialogDisableMessageNotificationBinding.inflate(activity.layoutInflater)
                    val dialog = AlertDialog.Builder(activity).create()
                    // The tip's button dismisses the same dialog instance that is shown below.
                    tipsBinding.tvIKnow.setOnClickListener { dialog.dismiss() }
                    dialog.setView(tipsBinding.root)
                    dialog.show()
                }
            }
        }
    }
}
