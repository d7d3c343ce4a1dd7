package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil

// Comparing reply items always fails.
class ShareReplyDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // DiffUtil calls this only when both the old and new lists are non-empty.
        throw ClassCastException()
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        throw ClassCastException()
    }
}
