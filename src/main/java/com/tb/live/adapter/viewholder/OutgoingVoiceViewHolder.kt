/*
 * Binds an outgoing voice message row. It shows a progress bar while SENDING and a resend icon
 * when FAILED, and sends resend and bubble clicks to OutgoingVoiceClickListener. The long press
 * goes to MessageLongClickListener, and the duration text and voice icon are filled by
 * VoiceBubbleBinder.
 */
package com.tb.live.adapter.viewholder

import androidx.viewbinding.ViewBinding
import com.tb.live.adapter.MessageActionListener
import com.tb.live.adapter.MessageLongClickListener
import com.tb.live.databinding.ItemMessageOutgoingVoiceBinding
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.im.UiMessage
import io.rong.imlib.model.Message

class OutgoingVoiceViewHolder(
    listener: MessageActionListener,
    binding: ViewBinding,
    type: Int
) : BaseMessageViewHolder(listener, binding, type) {

    override fun bind(uiMessage: UiMessage) {
        super.bind(uiMessage)
        // Unlike the image and text holders, this bind has no content type check, so any message
        // routed to this holder is bound as voice.
        val binding = binding as ItemMessageOutgoingVoiceBinding
        val isSending = uiMessage.data.sentStatus == Message.SentStatus.SENDING
        binding.pbSending.setVisibleOrGone(isSending)
        val isSendingFailed = uiMessage.data.sentStatus === Message.SentStatus.FAILED
        binding.ivResend.setVisibleOrGone(isSendingFailed)
        binding.ivResend.setOnClickListener(
            OutgoingVoiceClickListener(this, uiMessage, 0)
        )
        binding.llContent.setOnClickListener(
            OutgoingVoiceClickListener(this, uiMessage, 1)
        )
        binding.llContent.setOnLongClickListener(
            MessageLongClickListener(9, this, uiMessage)
        )
        com.bumptech.glide.VoiceBubbleBinder.bind(uiMessage, binding.tvDuration, binding.ivVoice)
    }
}
