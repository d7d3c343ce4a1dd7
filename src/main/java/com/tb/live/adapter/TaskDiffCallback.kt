/*
 * Matches tasks by type, and because areContentsTheSame always returns false, every matched task
 * is rebound on each submitted list.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.CommonTask

class TaskDiffCallback : DiffUtil.ItemCallback<CommonTask>() {
    override fun areItemsTheSame(oldItem: CommonTask, newItem: CommonTask): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: CommonTask, newItem: CommonTask): Boolean {
        return false
    }
}
