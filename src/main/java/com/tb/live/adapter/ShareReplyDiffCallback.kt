package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil

import com.tb.live.bean.SubComment

// Reply items (SubComment) are the same reply when their ids match.
class ShareReplyDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // DiffUtil calls this only when both the old and new lists are non-empty.
        return (oldItem as SubComment).id == (newItem as SubComment).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as SubComment).content == (newItem as SubComment).content
    }
}
