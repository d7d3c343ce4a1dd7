/*
 * Matches comments by id but reports every matched pair as changed, so each submitList rebinds all
 * surviving rows.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.StoryComment

class StoryCommentDiffCallback : DiffUtil.ItemCallback<StoryComment>() {
    override fun areItemsTheSame(oldItem: StoryComment, newItem: StoryComment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StoryComment, newItem: StoryComment): Boolean {
        return false // 不做判断 直接更新
    }
}
