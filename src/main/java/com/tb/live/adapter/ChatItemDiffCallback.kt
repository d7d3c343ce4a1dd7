/*
 * Diffs UiStoryTag rows: rows match when ids are equal, and a row is rebound only when its text or
 * selected flag changes.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil

class ChatItemDiffCallback : DiffUtil.ItemCallback<UiStoryTag>() {
    override fun areItemsTheSame(oldItem: UiStoryTag, newItem: UiStoryTag): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UiStoryTag, newItem: UiStoryTag): Boolean {
        return oldItem.text == newItem.text && oldItem.selected == newItem.selected
    }

}
