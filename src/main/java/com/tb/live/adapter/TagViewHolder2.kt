/*
 * Pairs a tag row binding with its TagAdapter, which lets onBindViewHolder reach the adapter's
 * click callback. The secondary constructor inflates the row without attaching it to the parent.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemStoryTagBinding

class TagViewHolder2 private constructor(
    val adapter: TagAdapter,
    val binding: ItemStoryTagBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(adapter: TagAdapter, parent: ViewGroup) : this(
        adapter,
        ItemStoryTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
