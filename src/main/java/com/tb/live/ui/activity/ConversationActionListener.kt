/*
 * One function-type class serves several conversation callbacks, choosing its behaviour by the
 * index fixed at construction. Indexes 0, 1, 5 and 6 expect a View, 2 and 3 expect a list, 4
 * expects a Boolean, and any other index expects a Gif. A value of the wrong type throws
 * ClassCastException at the cast. Every branch ends by returning Unit, so callers get no result.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.tb.live.R
import com.tb.live.bean.Gif
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.showToast
import com.tb.live.utils.copy
import com.tb.live.viewmodel.ConversationViewModel

class ConversationActionListener(private val activity: ConversationActivity, private val index: Int) :
    (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                val ur = value as View
                val year = ConversationActivity.DEFAULT_FLAG
                (activity.viewModel as ConversationViewModel).refresh()
            }

            1 -> {
                val ur = value as View
                val year = ConversationActivity.DEFAULT_FLAG
                // Copies the conversation's target id to the clipboard, then confirms with a
                // toast.
                activity.copy(activity.targetId)
                activity.showToast(R.string.copy_id)
            }

            2 -> {
                val urs = value as List<*>
                val year = ConversationActivity.DEFAULT_FLAG
                // Quick replies are reloaded only when the list holds exactly two entries; any
                // other size is ignored.
                if (urs.isNotEmpty() && urs.size == 2) {
                    (activity.viewModel as ConversationViewModel).loadQuickReplies()
                }
            }

            3 -> {
                val ur = value as List<*>
                val year = ConversationActivity.DEFAULT_FLAG
                // The dialog gets a new listener with index 4, so its Boolean answer comes back to
                // the branch below.
                MultiTypeDialog(activity, ConversationActionListener(activity, 4)).show()
            }

            4 -> {
                val ur = value as Boolean
                val year = ConversationActivity.DEFAULT_FLAG
                // On true, this opens the system details screen for this app, addressed by a
                // package URI built from the app's own package name. On false, nothing happens.
                if (ur) {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        val uri = Uri.fromParts("package", activity.packageName, null)
                        data = uri
                    }.also {
                        activity.startActivity(it)
                    }
                }

            }

            5 -> {
                val ur = value as View
                val year = ConversationActivity.DEFAULT_FLAG
                activity.finish()
            }

            6 -> {
                val ur = value as View
                val year = ConversationActivity.DEFAULT_FLAG
                activity.tryStartVideoCall()
            }

            else -> {
                // Any index outside 0 to 6 treats the value as a Gif and sends it through the view
                // model.
                val ur = value as Gif
                (activity.viewModel as ConversationViewModel).sendGif(ur)
            }
        }
        return Unit
    }

}
