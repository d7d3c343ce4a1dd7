/*
 * Binds an outgoing text message row. After the base binding, the content view gets
 * OutgoingTextClickListener type 0 and a long-press listener. A progress bar shows while SENDING,
 * and a resend icon, wired to type 1, shows when FAILED. The text is then passed to d_2.a with the
 * outgoing flag true.
 */
package com.tb.live.adapter.viewholder

import androidx.viewbinding.ViewBinding
import com.tb.live.adapter.MessageActionListener
import com.tb.live.adapter.MessageLongClickListener
import com.tb.live.databinding.ItemMessageOutgoingTextBinding
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.im.UiMessage
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class OutgoingTextViewHolder(
    listener: MessageActionListener,
    binding: ViewBinding,
    type: Int
) : BaseMessageViewHolder(listener, binding, type) {

    override fun bind(uiMessage: UiMessage) {
        super.bind(uiMessage)
        val messageContent = uiMessage.data.content
        // Rows whose content is not a TextMessage keep only the base binding, with this layout's
        // views as last bound.
        if (messageContent is TextMessage) {
            val data = uiMessage.data
            val binding = binding as ItemMessageOutgoingTextBinding
            binding.tvContent.setOnClickListener(
                OutgoingTextClickListener(this, uiMessage, 0)
            )
            binding.tvContent.setOnLongClickListener(
                MessageLongClickListener(7, this, uiMessage)
            )
            // Status is rechecked on each bind, so a recycled row drops a spinner or resend icon
            // left over from an earlier message.
            val isSending = data.sentStatus === Message.SentStatus.SENDING
            binding.pbSending.setVisibleOrGone(isSending)
            val isSendingFailed = data.sentStatus === Message.SentStatus.FAILED
            binding.ivResend.setVisibleOrGone(isSendingFailed)
            binding.ivResend.setOnClickListener(
                OutgoingTextClickListener(this, uiMessage, 1)
            )
            com.bumptech.glide.d_2.a(true, messageContent, binding.tvContent, data.senderUserId)
        }
    }
}
