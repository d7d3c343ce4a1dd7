/*
 * Matches rank rows by uid and rebinds a row whenever RankUser's equals reports the old and new
 * entries unequal.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.RankUser

class RankUserDiffCallback : DiffUtil.ItemCallback<RankUser>() {
    override fun areItemsTheSame(oldItem: RankUser, newItem: RankUser): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: RankUser, newItem: RankUser): Boolean {
        return oldItem == newItem
    }
}
