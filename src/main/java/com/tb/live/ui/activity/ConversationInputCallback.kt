/*
 * Forwards each input panel event from the conversation screen to the activity's view model or to
 * a dialog. Sends of text, image and voice, and typing status, go straight to the view model.
 * Showing and hiding the keyboard act on whichever view has focus, and do nothing when no view has
 * focus.
 */
package com.tb.live.ui.activity

import android.net.Uri
import android.view.inputmethod.InputMethodManager
import com.tb.live.dialog.GifPickerDialog
import com.tb.live.dialog.RechargeLinkDialog
import com.tb.live.ext.hideKeyboard
import com.tb.live.ui.view.MessageInputPanelView

class ConversationInputCallback(val activity: ConversationActivity) :
    MessageInputPanelView.InputPanelCallback {
    override fun closeSoft() {
        activity.currentFocus?.let { view -> activity.hideKeyboard(view) }
    }

    /**
     * Nothing opens until the view model's state holds a target user, because the dialog is built
     * for that user.
     */
    override fun onRechargeLink() {
        activity.viewModel.uiState.value.targetUser?.let { user ->
            RechargeLinkDialog(activity, user).show()
        }
    }

    override fun onSendImage(uri: Uri) {
        activity.viewModel.sendImageMessage(uri)

    }

    override fun onSendText(text: String) {
        activity.logger.e("对方uid --> ${activity.viewModel.targetId}")
        activity.viewModel.sendTextMessage(text)

    }

    override fun onSendTypingStatus(typingContentType: String) {
        activity.viewModel.sendTypingStatus(typingContentType)
    }

    override fun onSendVoice(uri: Uri, durationSeconds: Int) {
        activity.viewModel.sendVoiceMessage(uri, durationSeconds)

    }

    override fun showGifDialog() {
        // With no gif items loaded, the picker is not shown at all.
        if (activity.gifItems.isEmpty()) return

        // A picked gif is sent (any click type above 6), and closing the picker brings the
        // keyboard back.
        GifPickerDialog(
            activity,
            activity.gifItems,
            ConversationClickHandler(activity, 7),
            ConversationInitAction(activity, 3)
        ).show()

    }

    override fun showSoft() {
        activity.currentFocus?.let { view ->
            val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
            inputMethodManager.showSoftInput(view, 0)
        }
    }
}
