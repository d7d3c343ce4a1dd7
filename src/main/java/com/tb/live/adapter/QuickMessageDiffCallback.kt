/*
 * Matches quick messages by messageId and counts them unchanged while messageText is equal, so a
 * change to any other field alone does not rebind the row.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.entity.QuickMessage

class QuickMessageDiffCallback : DiffUtil.ItemCallback<QuickMessage>() {

    override fun areItemsTheSame(oldItem: QuickMessage, newItem: QuickMessage): Boolean {
        return oldItem.messageId == newItem.messageId
    }

    override fun areContentsTheSame(oldItem: QuickMessage, newItem: QuickMessage): Boolean {
        return oldItem.messageText == newItem.messageText
    }
}
