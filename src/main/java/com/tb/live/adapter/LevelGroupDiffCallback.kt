/*
 * Diff rules for the home level filter rows: a row is identified by its level parameter.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.LevelGroupBean

class LevelGroupDiffCallback : DiffUtil.ItemCallback<LevelGroupBean>() {
    override fun areItemsTheSame(oldItem: LevelGroupBean, newItem: LevelGroupBean): Boolean {
        return oldItem.param == newItem.param
    }

    override fun areContentsTheSame(oldItem: LevelGroupBean, newItem: LevelGroupBean): Boolean {
        return oldItem == newItem
    }
}
