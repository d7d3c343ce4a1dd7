/*
 * Shows an outgoing GIF row: the header from the base class, then the sending progress, a resend
 * button and the GIF image.
 */
package com.tb.live.adapter.viewholder

import androidx.viewbinding.ViewBinding
import com.tb.live.adapter.MessageActionListener
import com.tb.live.databinding.ItemMessageOutgoingGifBinding
import com.tb.live.ext.loadImageUrl
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.im.UiMessage
import com.tb.live.im.message.GifMessage
import io.rong.imlib.model.Message

/**
 * 自定义 GIF 消息 View
 */
class GifMessageViewHolder(
    callback: MessageActionListener,
    binding: ViewBinding,
    viewType: Int
) : BaseMessageViewHolder(callback, binding, viewType) {

    override fun bind(message: UiMessage) {
        super.bind(message)
        val model = message.data
        val content = model.content
        // Rows whose content is not a GifMessage keep only the header set by super.bind.
        if (content !is GifMessage) return
        val currentBinding = binding as ItemMessageOutgoingGifBinding

        // The progress bar appears only while SENDING and the resend icon only after FAILED; any
        // other status hides both.
        currentBinding.pbSending.setVisibleOrGone(model.sentStatus == Message.SentStatus.SENDING)
        currentBinding.ivResend.setVisibleOrGone(model.sentStatus == Message.SentStatus.FAILED)
        currentBinding.ivResend.setOnClickListener {
            callback.onResendClick(message)
        }

        currentBinding.ivImage.loadImageUrl(content.gifUrl)
    }
}
