/*
 * Keeps the owning group adapter, the parent ViewGroup and the row binding together. The public
 * constructor inflates the layout without attaching it to the parent, since RecyclerView attaches
 * rows itself.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ViewMediaGroupItemBinding

class MediaGroupViewHolder private constructor(
    val adapter: MediaGroupAdapter,
    val parent: ViewGroup,
    val binding: ViewMediaGroupItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(adapter: MediaGroupAdapter, parent: ViewGroup) : this(
        adapter,
        parent,
        ViewMediaGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
