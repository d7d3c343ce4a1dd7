package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.AdapterShareReplyCommentBinding

class ShareReplyAdapter(
    val replyClickListener: StoryCommentCallback,
    val replyLongClickListener: StoryCommentCallback,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ShareReplyDiffCallback()) {

    /**
     * Assigned in onCreateViewHolder; not available before the first holder is created.
     */
    lateinit var context: Context


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ShareReplyViewHolder
        val adapter = holder.owner

        val reply = adapter.getItem(position)

        // Binding a reply always fails: a missing item throws NullPointerException, any other ClassCastException.
        if (reply == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = AdapterShareReplyCommentBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // The holder's init wires the reply tap and the long press back to this adapter.
        return ShareReplyViewHolder(this, binding)
    }
}
