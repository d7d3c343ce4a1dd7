/*
 * Matches withdrawal records by id, and compares their contents with equals. An updated record
 * that keeps its id therefore gets a change notification.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.WithDrawBean

class WithDrawDiffCallback : DiffUtil.ItemCallback<WithDrawBean>() {

    override fun areContentsTheSame(oldItem: WithDrawBean, newItem: WithDrawBean): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: WithDrawBean, newItem: WithDrawBean): Boolean =
        oldItem.id == newItem.id
}
