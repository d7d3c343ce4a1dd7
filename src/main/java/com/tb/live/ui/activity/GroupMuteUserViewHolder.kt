/*
 * Holds one row of the mute-user RecyclerView list, wrapping an ItemGroupMuteUserBinding and
 * keeping its adapter.
 */
package com.tb.live.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemGroupMuteUserBinding

class GroupMuteUserViewHolder(private val adapter: MuteUserAdapter, val binding: ItemGroupMuteUserBinding) : RecyclerView.ViewHolder(binding.root){

    /**
     * Passes false so the inflated row is not attached to parent, because RecyclerView adds it
     * itself.
     */
    constructor(adapter: MuteUserAdapter, parent: ViewGroup): this(adapter, ItemGroupMuteUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
