/*
 * Routes a click on an incoming message. Type 0 reports a content click, and any other type asks
 * the conversation view model to translate the message.
 */
package com.tb.live.adapter.viewholder

import android.view.View
import com.tb.live.im.UiMessage
import com.tb.live.ui.activity.ConversationItemListener
import com.tb.live.viewmodel.ConversationViewModel

class IncomingClickListener(
    val viewHolder: IncomingMessageViewHolder,
    val message: UiMessage,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Both branches cast the holder's callback to ConversationItemListener, so a callback
            // that does not implement it throws ClassCastException on click.
            0 -> (viewHolder.callback as ConversationItemListener).onContentClick(message)
            else -> ((viewHolder.callback as ConversationItemListener).activity.viewModel as ConversationViewModel)
                .translationMessage(message)
        }
    }

}
