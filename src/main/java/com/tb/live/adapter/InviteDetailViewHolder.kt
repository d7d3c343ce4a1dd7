/*
 * Holds an invite-detail row binding. The secondary constructor inflates it from the parent's
 * context without attaching it, so RecyclerView can add the view itself.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemInviteDetailBinding

class InviteDetailViewHolder(val binding: ItemInviteDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemInviteDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
