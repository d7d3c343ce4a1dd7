/*
 * Uses equals both for item identity and for contents. An edited entity therefore counts as one
 * removal plus one insertion, not as an in-place change.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.db.model.ShareEntity

class ShareEntityDiffCallback : DiffUtil.ItemCallback<ShareEntity>() {
    override fun areItemsTheSame(oldItem: ShareEntity, newItem: ShareEntity): Boolean {
        return oldItem.equals(newItem)
    }

    override fun areContentsTheSame(oldItem: ShareEntity, newItem: ShareEntity): Boolean {
        return oldItem.equals(newItem)
    }
}
