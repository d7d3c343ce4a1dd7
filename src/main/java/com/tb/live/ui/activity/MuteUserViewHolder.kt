/*
 * Wraps one inflated ItemGroupMuteUserBinding row as a RecyclerView view holder and keeps the
 * MuteUserListener passed in alongside it.
 */
package com.tb.live.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemGroupMuteUserBinding

class MuteUserViewHolder(
    private val listener: MuteUserListener,
    private val binding: ItemGroupMuteUserBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with attachToParent false, because RecyclerView attaches item views to the parent
     * itself.
     */
    constructor(listener: MuteUserListener, parent: ViewGroup) : this(
        listener = listener,
        binding = ItemGroupMuteUserBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context), /* parent = */ parent, /* attachToParent = */ false
        )
    )
}
