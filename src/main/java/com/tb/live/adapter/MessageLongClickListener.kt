/*
 * Long-click handler shared by comment rows, reply rows and chat message holders, where kind
 * decides how owner and target are cast. Kinds 0 and 1 look up the item at the holder's current
 * position, pass it to the comment or reply listener, and return false so the long click is not
 * consumed. Every other kind treats target as a UiMessage, passes it to the owning holder's
 * ConversationItemListener, and returns true.
 */
package com.tb.live.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.adapter.viewholder.IncomingMessageViewHolder
import com.tb.live.adapter.viewholder.OutgoingImageViewHolder
import com.tb.live.adapter.viewholder.OutgoingTextViewHolder
import com.tb.live.adapter.viewholder.OutgoingVoiceViewHolder
import com.tb.live.im.UiMessage
import com.tb.live.ui.activity.ConversationItemListener

/**
 * owner and target are untyped, so a kind that does not match their real classes throws
 * ClassCastException at the cast.
 */
class MessageLongClickListener(private val kind: Int, val owner: Any, private val target: Any) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return when (kind) {
            0 -> {
                val holder = target as CommentViewHolder
                val adapter = owner as StoryCommentAdapter
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return false
                // Gift comments, whose content starts with "gift", raise no callback on long
                // click.
                val isGift = adapter.currentList[holder.bindingAdapterPosition].content.startsWith("gift")
                if (!isGift) {
                    adapter.listener.onLongClick(holder.bindingAdapterPosition, adapter.currentList[holder.bindingAdapterPosition], null)
                }
                false
            }
            1 -> {
                val adapter = owner as ShareReplyAdapter
                val holder = (target as ShareReplyViewHolder)
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return false
                val comment = adapter.currentList[holder.bindingAdapterPosition]
                adapter.replyLongClickListener.invoke(comment)
                false
            }
            // Kinds 2, 3, 5, 6 and 8 expect an IncomingMessageViewHolder owner, kind 4 an
            // OutgoingImageViewHolder, and kind 7 an OutgoingTextViewHolder.
            2, 3, 5, 6, 8 -> {
                val holder = target as UiMessage
                ((owner as IncomingMessageViewHolder).callback as ConversationItemListener).onContentLongClick(holder)
                true
            }

            4 -> {
                val holder = target as UiMessage
                ((owner as OutgoingImageViewHolder).callback as ConversationItemListener).onContentLongClick(holder)
                true
            }

            7 -> {
                val holder = target as UiMessage
                ((owner as OutgoingTextViewHolder).callback as ConversationItemListener).onContentLongClick(holder)
                true
            }

            else -> {
                // Any kind not listed above, such as 9, lands here and needs an
                // OutgoingVoiceViewHolder owner.
                val holder = target as UiMessage
                ((owner as OutgoingVoiceViewHolder).callback as ConversationItemListener).onContentLongClick(holder)
                true
            }
        }

    }

}
