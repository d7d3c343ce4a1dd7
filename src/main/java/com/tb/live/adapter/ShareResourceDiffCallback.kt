/*
 * Compares shared resources by fileUrl alone, for identity and for contents. An item whose URL is
 * unchanged is never rebound, whatever its other fields hold.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.ShareResource

class ShareResourceDiffCallback : DiffUtil.ItemCallback<ShareResource>() {
    override fun areItemsTheSame(oldItem: ShareResource, newItem: ShareResource): Boolean {
        return oldItem.fileUrl == newItem.fileUrl
    }

    override fun areContentsTheSame(oldItem: ShareResource, newItem: ShareResource): Boolean {
        return oldItem.fileUrl == newItem.fileUrl
    }
}
