/*
 * Saves a quick message from the dialog's text field. Index 0 just closes, and any other index
 * builds a QuickMessage and hands it to the dialog's listener. A null payload means a new message
 * with a random ID, while an existing payload keeps its messageId.
 */
package com.tb.live.dialog

import android.view.View
import com.tb.live.R
import com.tb.live.databinding.DialogQuickMsgBinding
import com.tb.live.entity.QuickMessage
import com.tb.live.ext.showResToast
import kotlin.random.Random

class QuickMessageSaveListener(val d: DialogTipRepo, val index: Int) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                d.dismiss()
            }
            else -> {
                val et = (d.binding as DialogQuickMsgBinding).tie.text?.toString() ?: ""
                val qm = d.payload as QuickMessage?
                if (qm == null) {
                    // Only a new message is blocked when empty, and this toast leaves the dialog
                    // open. An edited message is saved even with empty text.
                    if (et.isEmpty()) {
                        showResToast(d.context, R.string.quick_message_empty_tip)
                        return
                    }
                    showResToast(d.context, R.string.quick_message_created_successfully)
                } else {
                    showResToast(d.context, R.string.common_successfully_modified)
                }
                val quickMessageID = qm?.messageId ?: Random.Default.nextInt()
                val quickMessage = QuickMessage(quickMessageID, et, false)
                (d.listener as (QuickMessage) -> Unit).invoke(quickMessage)
                d.dismiss()
            }
        }
    }
}
