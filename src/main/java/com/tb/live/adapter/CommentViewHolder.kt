/*
 * Holds one comment row's binding and attaches its listeners once, when the holder is created.
 * Translate, reply and expand clicks go to ShareCommentClickListener with kinds 0, 1 and 2; a long
 * click on the row goes to MessageLongClickListener kind 0.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.AdapterShareCommentBinding
import com.tb.live.ext.setSafeClick

class CommentViewHolder(val adapter: StoryCommentAdapter, val binding: AdapterShareCommentBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.commentTranslateBtn.setSafeClick(ShareCommentClickListener(adapter, this, 0))
        binding.root.setOnLongClickListener(MessageLongClickListener(0, adapter, this))
        binding.reply.setSafeClick(ShareCommentClickListener(adapter, this, 1))
        binding.expandLayout.setSafeClick(ShareCommentClickListener(adapter, this, 2))
    }
}
