/*
 * Matches comments by id, but always reports their contents as changed, so every matched item is
 * rebound each time a new list is submitted.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.StoryComment

class CommentDiffCallback : DiffUtil.ItemCallback<StoryComment>() {

    override fun areItemsTheSame(oldItem: StoryComment, newItem: StoryComment) =
        oldItem.id == newItem.id


    override fun areContentsTheSame(oldItem: StoryComment, newItem: StoryComment) =
        false
}
