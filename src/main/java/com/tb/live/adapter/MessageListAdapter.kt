/*
 * Chooses a row layout for each chat message from the class of its content and its direction. It
 * then inflates the matching binding and hands it to a holder class, together with the shared
 * conversation listener and a small integer. getItemViewType and onCreateViewHolder must agree on
 * the constants in the companion object. Content that matches no branch gets VIEW_TYPE_UNKNOWN and
 * is drawn by a TipsViewHolder. Binding is delegated entirely to BaseViewHolder.bind, and lists
 * are diffed with MessageDiffCallback.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.diff.MessageDiffCallback
import com.tb.live.adapter.viewholder.BaseViewHolder
import com.tb.live.adapter.viewholder.GifMessageViewHolder
import com.tb.live.adapter.viewholder.GroupNotificationViewHolder
import com.tb.live.adapter.viewholder.IncomingMessageViewHolder
import com.tb.live.adapter.viewholder.OutgoingImageViewHolder
import com.tb.live.adapter.viewholder.OutgoingSpecialViewHolder
import com.tb.live.adapter.viewholder.OutgoingTextViewHolder
import com.tb.live.adapter.viewholder.OutgoingVoiceViewHolder
import com.tb.live.adapter.viewholder.TipsViewHolder
import com.tb.live.databinding.ItemMessageIncomingCallDurationBinding
import com.tb.live.databinding.ItemMessageIncomingGifBinding
import com.tb.live.databinding.ItemMessageIncomingHtmlBinding
import com.tb.live.databinding.ItemMessageIncomingImageBinding
import com.tb.live.databinding.ItemMessageIncomingReferenceBinding
import com.tb.live.databinding.ItemMessageIncomingTextBinding
import com.tb.live.databinding.ItemMessageIncomingVoiceBinding
import com.tb.live.databinding.ItemMessageOutgoingCallDurationBinding
import com.tb.live.databinding.ItemMessageOutgoingGifBinding
import com.tb.live.databinding.ItemMessageOutgoingImageBinding
import com.tb.live.databinding.ItemMessageOutgoingRechargeLinkBinding
import com.tb.live.databinding.ItemMessageOutgoingTextBinding
import com.tb.live.databinding.ItemMessageOutgoingVoiceBinding
import com.tb.live.ext.isCallEndEvent
import com.tb.live.im.UiMessage
import com.tb.live.im.message.GifMessage
import com.tb.live.im.message.HtmlMessage
import com.tb.live.im.message.RechargeLinkMessage
import com.tb.live.im.message.TaskMessage
import com.tb.live.ui.activity.ConversationItemListener
import io.rong.imlib.model.Message
import io.rong.message.GroupNotificationMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

/**
 * The callback is passed to every holder except the group-notification and tips holders, which
 * take only the parent.
 */
class MessageListAdapter(private val callback: ConversationItemListener) :
    ListAdapter<UiMessage, RecyclerView.ViewHolder>(MessageDiffCallback()) {

    /**
     * Content classes are tested in order and the first match wins. For example, a received
     * TextMessage gives 0 and a sent one gives 1. Any direction other than RECEIVE takes the
     * outgoing branch.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)
        val model = currentItem.data
        val messageContent = model.content
        if (messageContent is TextMessage) {
            return if (model.messageDirection == Message.MessageDirection.RECEIVE) {
                VIEW_TYPE_INCOMING_TEXT
            } else {
                VIEW_TYPE_OUTGOING_TEXT
            }
        } else if (messageContent is ImageMessage) {
            return if (model.messageDirection == Message.MessageDirection.RECEIVE) {
                VIEW_TYPE_INCOMING_IMAGE
            } else {
                VIEW_TYPE_OUTGOING_IMAGE
            }
        } else if (messageContent is VoiceMessage || messageContent is HQVoiceMessage) {
            return if (model.messageDirection == Message.MessageDirection.RECEIVE) {
                VIEW_TYPE_INCOMING_VOICE
            } else {
                VIEW_TYPE_OUTGOING_VOICE
            }
        } else if (messageContent is InformationNotificationMessage) {
            // Only notifications for which isCallEndEvent is true get a call-duration row. Any
            // other information notification returns -1 and is rendered by TipsViewHolder(parent,
            // 1).
            if (messageContent.isCallEndEvent.not()) return VIEW_TYPE_UNKNOWN
            return if (model.messageDirection == Message.MessageDirection.RECEIVE) {
                VIEW_TYPE_INCOMING_EXT
            } else {
                VIEW_TYPE_OUTGOING_EXT
            }
        } else if (messageContent is GroupNotificationMessage) {
            // Group notifications map to a single type whatever their direction.
            return VIEW_TYPE_TIPS_HIDDEN
        } else if (messageContent is RechargeLinkMessage) {
            // Recharge links always use the outgoing layout, even when received.
            return VIEW_TYPE_OUTGOING_TIPS_TEXT_LINK
        } else if (messageContent is HtmlMessage) {
            // HTML content always uses the incoming layout, even when sent.
            return VIEW_TYPE_INCOMING_HTML
        } else if (messageContent is ReferenceMessage) {
            // Reference content likewise always uses the incoming layout.
            return VIEW_TYPE_INCOMING_REFERENCE
        } else if (messageContent is GifMessage) {
            return if (model.messageDirection == Message.MessageDirection.RECEIVE) {
                VIEW_TYPE_INCOMING_GIF
            } else {
                VIEW_TYPE_OUTGOING_GIF
            }
        } else if (messageContent is TaskMessage) {
            // Task content maps to one type regardless of direction and is drawn by
            // TipsViewHolder(parent, 0).
            return VIEW_TYPE_TASK
        }
        return VIEW_TYPE_UNKNOWN

    }

    /**
     * Each constant returned by getItemViewType needs a branch here. Every binding is inflated
     * with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_INCOMING_TEXT -> {
                val textMessageBinding = ItemMessageIncomingTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // The incoming layouts pass 5, 3, 6, 4, 0, 2 and 1 to the same holder class. Each
                // value is distinct, so the holder can tell its layouts apart.
                IncomingMessageViewHolder(callback, textMessageBinding, 5)
            }

            VIEW_TYPE_INCOMING_IMAGE -> {
                val incomingImageBinding = ItemMessageIncomingImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                IncomingMessageViewHolder(callback, incomingImageBinding, 3)
            }

            VIEW_TYPE_INCOMING_VOICE -> {
                val incomingVoiceBinding = ItemMessageIncomingVoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                IncomingMessageViewHolder(callback, incomingVoiceBinding, 6)
            }

            VIEW_TYPE_INCOMING_REFERENCE -> {
                val incomingRefenceBinding = ItemMessageIncomingReferenceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                IncomingMessageViewHolder(callback, incomingRefenceBinding, 4)
            }

            VIEW_TYPE_INCOMING_HTML -> {
                val incomingHtmlBinding = ItemMessageIncomingHtmlBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // HTML rows reuse IncomingMessageViewHolder rather than a dedicated holder.
                IncomingMessageViewHolder(callback, incomingHtmlBinding, 0)
            }

            VIEW_TYPE_INCOMING_GIF -> {
                val incomingGifBinding = ItemMessageIncomingGifBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                IncomingMessageViewHolder(callback, incomingGifBinding, 2)
            }

            VIEW_TYPE_INCOMING_EXT -> {
                val incomingCallBinding = ItemMessageIncomingCallDurationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                IncomingMessageViewHolder(callback, incomingCallBinding, 1)
            }

            VIEW_TYPE_OUTGOING_TEXT -> {
                val outgoingTextBinding = ItemMessageOutgoingTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // Outgoing text, image and voice each use their own holder class rather than one
                // shared class as the incoming side does.
                OutgoingTextViewHolder(callback, outgoingTextBinding, 1)
            }

            VIEW_TYPE_OUTGOING_IMAGE -> {
                val outgoingImageBinding = ItemMessageOutgoingImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                OutgoingImageViewHolder(callback, outgoingImageBinding, 0)
            }

            VIEW_TYPE_OUTGOING_VOICE -> {
                val outgoingVoiceBinding = ItemMessageOutgoingVoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                OutgoingVoiceViewHolder(callback, outgoingVoiceBinding, 1)
            }

            VIEW_TYPE_OUTGOING_EXT -> {
                val outgoingCallBinding = ItemMessageOutgoingCallDurationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // OutgoingSpecialViewHolder serves both call-duration rows (0) and recharge-link
                // rows (1), told apart by this integer.
                OutgoingSpecialViewHolder(callback, outgoingCallBinding, 0)
            }

            VIEW_TYPE_OUTGOING_GIF -> {
                val outgoingGifBinding = ItemMessageOutgoingGifBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // Outgoing GIFs get GifMessageViewHolder, while incoming GIFs use
                // IncomingMessageViewHolder.
                GifMessageViewHolder(callback, outgoingGifBinding, 1)
            }

            VIEW_TYPE_OUTGOING_TIPS_TEXT_LINK -> {
                val outgoingLinkBinding = ItemMessageOutgoingRechargeLinkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                OutgoingSpecialViewHolder(callback, outgoingLinkBinding, 1)
            }

            VIEW_TYPE_TIPS_HIDDEN -> {
                // This holder gets neither the callback nor an integer.
                GroupNotificationViewHolder(parent)
            }

            VIEW_TYPE_TASK -> {
                TipsViewHolder(parent, 0)
            }

            else -> {
                // Reached for VIEW_TYPE_UNKNOWN (-1) and for any integer without its own branch.
                TipsViewHolder(parent, 1)
            }
        }
    }

    /**
     * The cast throws ClassCastException if any holder created above does not extend
     * BaseViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)

        (holder as BaseViewHolder).bind(message)
    }

    /**
     * Only distinctness among these values matters, since they are compared for equality and never
     * ordered or combined. The GIF pair puts the incoming value on the odd number, unlike the
     * other pairs.
     */
    companion object {
        private val VIEW_TYPE_INCOMING_TEXT = 0
        private val VIEW_TYPE_OUTGOING_TEXT = 1
        private val VIEW_TYPE_INCOMING_IMAGE = 2
        private val VIEW_TYPE_OUTGOING_IMAGE = 3
        private val VIEW_TYPE_INCOMING_VOICE = 4
        private val VIEW_TYPE_OUTGOING_VOICE = 5
        private val VIEW_TYPE_INCOMING_EXT = 6
        private val VIEW_TYPE_OUTGOING_EXT = 7
        private val VIEW_TYPE_TIPS_HIDDEN = 8

        // 充值信息
        private val VIEW_TYPE_OUTGOING_TIPS_TEXT_LINK = 9
        private val VIEW_TYPE_INCOMING_HTML = 10
        private val VIEW_TYPE_INCOMING_REFERENCE = 11
        private val VIEW_TYPE_INCOMING_GIF = 13
        private val VIEW_TYPE_OUTGOING_GIF = 12

        private val VIEW_TYPE_TASK = 14
        /**
         * Returned for unmatched content and for information notifications that are not call-end
         * events.
         */
        private val VIEW_TYPE_UNKNOWN = -1
    }
}
