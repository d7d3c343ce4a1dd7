/*
 * Matches withdrawal records by id, and their contents always compare as equal. An updated record
 * that keeps its id therefore gets no change notification.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.WithDrawBean

class WithDrawDiffCallback : DiffUtil.ItemCallback<WithDrawBean>() {

    override fun areContentsTheSame(oldItem: WithDrawBean, newItem: WithDrawBean): Boolean =
        true

    override fun areItemsTheSame(oldItem: WithDrawBean, newItem: WithDrawBean): Boolean =
        oldItem.id == newItem.id
}
