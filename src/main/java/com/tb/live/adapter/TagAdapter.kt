/*
 * Renders story tags as labels prefixed with '#', each taking its selected state from the item. A
 * tap passes the tag to onTagClick.
 */
package com.tb.live.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class TagAdapter(
    private val onTagClick: (UiStoryTag) -> Unit
) : ListAdapter<UiStoryTag, TagViewHolder2>(ChatItemDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagViewHolder2 {
        return TagViewHolder2(this, parent)
    }

    override fun onBindViewHolder(holder: TagViewHolder2, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // The listener is set again on each bind so that a recycled holder reports the tag it
            // now shows.
            tvTag.setOnClickListener {
                holder.adapter.onTagClick(item)
            }
            tvTag.isSelected = item.selected
            tvTag.text = "#${item.text}"
        }
    }
}
