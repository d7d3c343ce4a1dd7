/*
 * Holds one followed-user row and wires its clicks once. A row click goes to FollowClickListener
 * kind 0 (onFollowChange with false), the follow button to kind 1 (with true), and the avatar to
 * kind 2 (onItemClick).
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemFollowedBinding
import com.tb.live.ext.setSafeClick

class FollowedViewHolder(val adapter: FollowedAdapter, val binding: ItemFollowedBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setSafeClick(FollowClickListener(adapter, this, 0))
        binding.fansBtn.setSafeClick(FollowClickListener(adapter, this, 1))
        binding.fansAvatar.setSafeClick(FollowClickListener(adapter, this, 2))
    }
}
