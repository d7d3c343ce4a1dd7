/*
 * Shows ranked users with ListAdapter, using the diff callback passed in by the caller. Each row
 * gets the user's name, a one-based rank number, the avatar, a level badge chosen from newLevel
 * and the formatted units.
 */
package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.R
import com.tb.live.bean.RankUser
import com.tb.live.databinding.ItemNewRankBinding
import com.tb.live.ext.formatCount
import com.tb.live.ext.loadAvatar

class RankUserAdapter(
    callback: DiffUtil.ItemCallback<RankUser>
) : ListAdapter<RankUser, RecyclerView.ViewHolder>(callback) {

    /**
     * Assigned in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemNewRankBinding.inflate(LayoutInflater.from(context), parent, false);
        return RankViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as RankViewHolder) {
            val item = adapter.getItem(position)
            // 直接操作ViewHolder绑定视图
            binding.apply {
                rankName.text = item.nickname
                // index is zero-based: a user with index 0 is shown as 1.
                rankIndex.text = (item.index + 1).toString()
                rankAvatar.loadAvatar(item.avatar)
                // Levels 1 through 10 map to their own badge; any other value, such as 0, a
                // negative number or 11, falls back to ic_lv0.
                val levelResId = when (item.newLevel) {
                    1 -> R.drawable.ic_lv1
                    2 -> R.drawable.ic_lv2
                    3 -> R.drawable.ic_lv3
                    4 -> R.drawable.ic_lv4
                    5 -> R.drawable.ic_lv5
                    6 -> R.drawable.ic_lv6
                    7 -> R.drawable.ic_lv7
                    8 -> R.drawable.ic_lv8
                    9 -> R.drawable.ic_lv9
                    10 -> R.drawable.ic_lv10
                    else -> R.drawable.ic_lv0
                }
                rankUserLevel.setImageResource(levelResId)
                rankIncome.text = item.units.formatCount()
            }

        }
    }

}
