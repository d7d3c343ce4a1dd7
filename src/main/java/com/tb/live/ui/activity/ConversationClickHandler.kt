/*
 * Maps clickType to one ConversationActivity action, and each invoke handles whatever arg shape
 * that action expects. Types 0, 4 and 5 ignore arg, type 1 expects a List, type 3 a Boolean, and
 * every other unlisted type a Gif, with the cast throwing on a mismatch. Type 2 chains: the dialog
 * it opens is given a new handler of type 3, so the dialog's Boolean answer lands back in this
 * class.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.net.Uri
import com.tb.live.R
import com.tb.live.bean.Gif
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.showResToast
import com.tb.live.utils.copy
import com.tb.live.viewmodel.ConversationViewModel

// clickType selects which conversation action runs.
class ConversationClickHandler(
    val activity: ConversationActivity,
    val clickType: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (clickType) {
            0 -> {
                (activity).copy((activity).targetId)
                (activity).showResToast(R.string.copy_id)
            }

            1 -> {
                val p = (arg as List<*>)
                // Only a list of exactly two elements starts the video call.
                if (p.isNotEmpty() && p.size == 2) {
                    ((activity).viewModel as ConversationViewModel).callVideo()
                }
            }

            2 -> {
                MultiTypeDialog(activity, ConversationClickHandler(activity, 3)).show()
            }

            3 -> {
                val p = (arg as Boolean)
                if (p) {
                    val localIntent = Intent().apply {
                        // This opens the system settings page for this app's own package.
                        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        data = Uri.fromParts("package", activity.packageName, null)
                    }
                    activity.startActivity(localIntent)
                }
            }

            4 -> {
                activity.finish()
            }

            5 -> {
                (activity).onVideoCallClicked()
            }

            6 -> {
                ((activity).viewModel as ConversationViewModel).queryRandomQuick3()
            }

            else -> {
                val gif = (arg as Gif)
                ((activity).viewModel as ConversationViewModel).sendGifMessage(gif)
            }
        }
    }
}
