/*
 * Outgoing rows for call-duration or recharge-link messages. It always passes viewType 1 to the
 * base class, so the outgoing header is bound, and mode picks which row binding to cast to.
 */
package com.tb.live.adapter.viewholder

import androidx.viewbinding.ViewBinding
import chat.showCallDuration
import com.tb.live.adapter.MessageActionListener
import com.tb.live.databinding.ItemMessageOutgoingCallDurationBinding
import com.tb.live.databinding.ItemMessageOutgoingRechargeLinkBinding
import com.tb.live.im.UiMessage
import com.tb.live.im.message.RechargeLinkMessage

class OutgoingSpecialViewHolder(
    callback: MessageActionListener,
    binding: ViewBinding,
    private val mode: Int
) : BaseMessageViewHolder(callback, binding, 1) {

    override fun bind(message: UiMessage) {
        when (mode) {
            0 -> {
                super.bind(message) // 调用基类：设置名字、头像

                // Mode 0 expects a call-duration row binding; showCallDuration fills tvContent
                // from the message.
                val currentBinding = binding as ItemMessageOutgoingCallDurationBinding
                message.showCallDuration(currentBinding.tvContent)
            }

            else -> {
                super.bind(message)

                val currentBinding = binding as ItemMessageOutgoingRechargeLinkBinding
                val content = message.data.content
                // Content that is not a RechargeLinkMessage leaves tvContent unchanged.
                if (content is RechargeLinkMessage) {
                    currentBinding.tvContent.text = content.getContent()
                }
            }
        }
    }
}
