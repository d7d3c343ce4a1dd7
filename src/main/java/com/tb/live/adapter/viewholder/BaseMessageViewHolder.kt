/*
 * Binds the shared name-and-avatar header of chat message rows. The incoming or outgoing header
 * binding is picked from viewType once, at construction, and bind casts back to it. Subclasses
 * pass their own row binding and call super.bind before filling their content, so the header is
 * set first.
 */
package com.tb.live.adapter.viewholder

import androidx.viewbinding.ViewBinding
import coil.load
import com.tb.live.R
import com.tb.live.adapter.MessageActionListener
import com.tb.live.databinding.ItemMessageIncomingBaseBinding
import com.tb.live.databinding.ItemMessageOutgoingBaseBinding
import com.tb.live.ext.applyAdminBadge
import com.tb.live.im.UiMessage

abstract class BaseMessageViewHolder(
    val callback: MessageActionListener,
    val binding: ViewBinding,
    private val viewType: Int
) : BaseViewHolder(binding.root) {

    // 核心：公共头部绑定（1 为发送方布局）
    private val baseBinding: ViewBinding = when (viewType) {
        0 -> ItemMessageIncomingBaseBinding.bind(binding.root)
        1 -> ItemMessageOutgoingBaseBinding.bind(binding.root)
        else -> ItemMessageIncomingBaseBinding.bind(binding.root) // 兜底处理
    }

    override fun bind(message: UiMessage) {
        when (viewType) {
            0 -> {
                val incomingBinding = baseBinding as ItemMessageIncomingBaseBinding

                // An empty name or avatar asks the message to load sender info by senderUserId;
                // the views below still read the fields as they are at this moment.
                if (message.name.isEmpty() || message.avatar.isEmpty()) {
                    message.fetchBasicInfo(message.data.senderUserId)
                }

                incomingBinding.tvName.text = message.name
                incomingBinding.ivAvatar.load(message.avatar) {
                    placeholder(R.mipmap.default_avatar)
                    error(R.mipmap.default_avatar)
                }

                // Only incoming rows react to avatar clicks.
                incomingBinding.ivAvatar.setOnClickListener {
                    callback.onAvatarClick(message)
                }
            }

            else -> {
                val outgoingBinding = baseBinding as ItemMessageOutgoingBaseBinding

                // Outgoing rows show an admin badge from adminType and set no avatar click
                // listener.
                outgoingBinding.tvTag.applyAdminBadge(message.adminType)

                if (message.name.isEmpty() || message.avatar.isEmpty()) {
                    message.fetchBasicInfo(message.data.senderUserId)
                }

                outgoingBinding.tvName.text = message.name
                outgoingBinding.ivAvatar.load(message.avatar) {
                    placeholder(R.mipmap.default_avatar)
                    error(R.mipmap.default_avatar)
                }
            }
        }
    }
}
