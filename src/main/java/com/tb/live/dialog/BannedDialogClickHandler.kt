/*
 * Handles clicks in the banned-account dialog. Mode 0 copies the ID line's text to the clipboard
 * and shows a toast. Any other mode opens WhatsApp from the dialog's host Activity.
 */
package com.tb.live.dialog

import android.app.Activity
import android.view.View
import com.tb.live.R
import com.tb.live.databinding.DialogBannedBinding
import com.tb.live.ext.openWhatsApp
import com.tb.live.ext.showResToast
import com.tb.live.utils.copy

class BannedDialogClickHandler(
    val dialog: PromptDialog,
    val mode: Int
) : (View) -> Unit {

    /**
     * 0 -> 复制 ID；其他 -> 用 view.tag 中的号码打开 WhatsApp，没有则用默认号码
     */
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val context = dialog.context
                // The cast holds only for a PromptDialog built with the banned constructor. The
                // copied text is tvId's whole displayed string from the your_id format, not the
                // bare ID.
                copy(context, (dialog.binding as DialogBannedBinding).tvId.text.toString())
                val context1 = dialog.context
                showResToast(context1, R.string.copy_id)
            }
            else -> {
                val tag = view.tag
                val activity = dialog.host as Activity
                // llWhatApp's tag holds bannedBean.contact, set by bindBannedInfo. A null or empty
                // tag falls back to the fixed number below.
                if (tag != null && view.tag.toString().isNotEmpty()) {
                    openWhatsApp(activity, view.tag.toString())
                } else {
                    openWhatsApp(activity, "+44 7700900123")
                }
            }
        }
    }
}
