/*
 * Holds a reply row's binding. At creation it attaches, once, a safe-click listener to the reply
 * view and a long-click listener to the row, each given the adapter and this holder.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileClickListener
import com.tb.live.databinding.AdapterShareReplyCommentBinding
import com.tb.live.ext.setSafeClick

class ShareReplyViewHolder(
    val owner: ShareReplyAdapter,
    val binding: AdapterShareReplyCommentBinding
) :
    RecyclerView.ViewHolder(binding.root) {


    init {
        binding.reply.setSafeClick(ProfileClickListener(8, owner, this))
        binding.root.setOnLongClickListener(MessageLongClickListener(1, owner, this))
    }
}
