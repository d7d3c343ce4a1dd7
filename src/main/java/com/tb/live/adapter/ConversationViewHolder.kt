/*
 * Holds the conversation row binding. The secondary constructor inflates it from the parent's
 * context without attaching it, because RecyclerView adds item views itself.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemConversationBinding

class ConversationViewHolder(val binding: ItemConversationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemConversationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
