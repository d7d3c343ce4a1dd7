/*
 * Tells a DiffUtil list how to match and compare chat messages. Items match by message id.
 * Contents count as equal only when send status, playing flag, name, avatar, admin type,
 * translation and vip type all agree, so changes to other fields cause no rebind.
 */
package app.chat.diff

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.im.UiMessage

class MessageDiffCallback: DiffUtil.ItemCallback<UiMessage>() {
    override fun areContentsTheSame(oldItem: UiMessage, newItem: UiMessage): Boolean {
        return oldItem.data.sentStatus == newItem.data.sentStatus &&
                oldItem.playing == newItem.playing &&
                oldItem.name == newItem.name &&
                oldItem.avatar == newItem.avatar &&
                oldItem.adminType == newItem.adminType &&
                oldItem.translate == newItem.translate &&
                oldItem.vipType == newItem.vipType
    }

    override fun areItemsTheSame(oldItem: UiMessage, newItem: UiMessage): Boolean {
        return oldItem.data.messageId == newItem.data.messageId
    }
}
