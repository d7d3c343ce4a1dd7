/*
 * Takes a tapped text row, chosen by kind: 0 (the conversation's quick replies) sends the text as
 * a quick message; any other kind (the feedback screen's presets) puts it into the feedback field.
 */
package com.tb.live.ui.activity

import android.app.Activity

class FeedBackItemListener(private val activity: Activity, private val kind: Int) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        when (kind) {
            0 -> (activity as ConversationActivity).viewModel.sendQuickMsg(text.toString())
            else -> (activity as FeedBackActivity).binding.feedBackContent.setText(text)
        }
    }
}
