/*
 * Tells DiffUtil how to match and compare LiveConversation rows when a new list is submitted: rows
 * are paired by areItemsTheSame, and only paired rows go through areContentsTheSame to decide
 * whether they must be rebound.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.im.LiveConversation
import com.tb.live.ext.isDeletedOrRecalled

class ConversationDiffCallback : DiffUtil.ItemCallback<LiveConversation>() {
    override fun areItemsTheSame(
        oldItem: LiveConversation,
        newItem: LiveConversation
    ): Boolean {
        // Identity rests on targetId alone, so a conversation whose fields change keeps its row
        // and is updated or moved, not removed and reinserted.
        return oldItem.conversation.targetId == newItem.conversation.targetId
    }

    override fun areContentsTheSame(
        oldItem: LiveConversation,
        newItem: LiveConversation
    ): Boolean {
        // Any field the row displays must be compared here, or a change to it would leave the row
        // stale.
        return oldItem.conversation.latestMessageId == newItem.conversation.latestMessageId &&
                oldItem.avatar == newItem.avatar &&
                oldItem.name == newItem.name &&
                oldItem.senderName == newItem.senderName &&
                oldItem.conversation.unreadMessageCount == newItem.conversation.unreadMessageCount &&
                oldItem.conversation.sentTime == newItem.conversation.sentTime &&
                oldItem.conversation.isTop == newItem.conversation.isTop &&
                oldItem.conversation.isDeletedOrRecalled() ==
                newItem.conversation.isDeletedOrRecalled() &&
                oldItem.followed == newItem.followed &&
                oldItem.accStatus == newItem.accStatus &&
                oldItem.hasSentMsg == newItem.hasSentMsg
    }
}
