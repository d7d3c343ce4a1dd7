/*
 * Binds an outgoing image message row. After the base binding, it shows a progress bar while the
 * message is SENDING and a resend icon when it is FAILED. The resend icon and the image get
 * OutgoingImageClickListener, and a long press gets MessageLongClickListener. Finally the image
 * content and view are passed to c.a.
 */
package com.tb.live.adapter.viewholder

import androidx.viewbinding.ViewBinding
import com.tb.live.adapter.MessageActionListener
import com.tb.live.adapter.MessageLongClickListener
import com.tb.live.databinding.ItemMessageOutgoingImageBinding
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.im.UiMessage
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

class OutgoingImageViewHolder(
    listener: MessageActionListener,
    binding: ViewBinding,
    type: Int
) : BaseMessageViewHolder(listener, binding, type) {

    override fun bind(uiMessage: UiMessage) {
        super.bind(uiMessage)
        val messageContent = uiMessage.data.content
        // Rows whose content is not an ImageMessage keep only the base binding, leaving this
        // layout's views and listeners as they were last bound.
        if (messageContent is ImageMessage) {
            val data = uiMessage.data
            val binding = binding as ItemMessageOutgoingImageBinding
            // Both flags are recomputed on every bind, so a recycled row never keeps an earlier
            // message's spinner or resend icon; both are gone for any other status.
            val isSending = data.sentStatus === Message.SentStatus.SENDING
            binding.pbSending.setVisibleOrGone(isSending)
            val isSendingFailed = data.sentStatus === Message.SentStatus.FAILED
            binding.ivResend.setVisibleOrGone(isSendingFailed)
            binding.ivResend.setOnClickListener(
                OutgoingImageClickListener(this, uiMessage, 0)
            )
            binding.ivImage.setOnClickListener(
                OutgoingImageClickListener(this, uiMessage, 1)
            )
            binding.ivImage.setOnLongClickListener(
                MessageLongClickListener(4, this, uiMessage)
            )
            com.bumptech.glide.c.a(messageContent, binding.ivImage)
        }
    }
}
