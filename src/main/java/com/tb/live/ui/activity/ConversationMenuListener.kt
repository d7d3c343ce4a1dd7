/*
 * Handles clicks on a conversation screen's menu, with one listener instance per action chosen by
 * type. Type 0 opens a report dialog for the peer, type 1 opens the group profile, and any other
 * value opens the group's announcements. Each branch passes the same targetId, under "target_id"
 * or "group_id" depending on the screen.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.view.View
import com.tb.live.dialog.ReportDialog

class ConversationMenuListener(
    private val activity: ConversationActivity,
    private val targetId: String,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                // The blacklist state is read at click time from the view model's current state,
                // and the same value goes to both the dialog and its ToggleCallback.
                val inBlacklist =
                    activity.viewModel.stateFlow.value.inBlacklist
                ReportDialog(
                    activity,
                    inBlacklist,
                    targetId.toInt(),
                    ToggleCallback(inBlacklist, activity)
                ).show()
            }

            1 -> {
                val intent = Intent(activity, GroupProfileActivity::class.java)
                intent.putExtra("target_id", targetId)
                activity.startActivity(intent)
            }

            else -> {
                val intent = Intent(activity, AnnouncementActivity::class.java)
                intent.putExtra("group_id", targetId)
                activity.startActivity(intent)
            }
        }
    }
}
