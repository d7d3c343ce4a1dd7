/*
 * Matches invited items by equals, and never reports their contents as equal. So every item
 * matched in an update is flagged as changed and bound again.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.InvitedItemBean

class InvitedItemDiffCallback : DiffUtil.ItemCallback<InvitedItemBean>() {
    override fun areItemsTheSame(oldItem: InvitedItemBean, newItem: InvitedItemBean): Boolean {
        return oldItem.equals(newItem)
    }

    override fun areContentsTheSame(oldItem: InvitedItemBean, newItem: InvitedItemBean): Boolean {
        return false
    }
}
