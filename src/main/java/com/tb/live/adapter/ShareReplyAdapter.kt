/*
 * Binds reply comments into rows with an avatar and frame, name, relative time, text and an
 * official label. Items are typed Any and cast to SubComment, so the list must hold SubComment
 * items only. Click and long-click handling is attached in ShareReplyViewHolder, which receives
 * this adapter.
 */
package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.SubComment
import com.tb.live.databinding.AdapterShareReplyCommentBinding
import com.tb.live.ext.TimeFormatter
import com.tb.live.ui.view.getAvatarBorderById

class ShareReplyAdapter(
    val replyClickListener: StoryCommentCallback,
    val replyLongClickListener: StoryCommentCallback,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ShareReplyDiffCallback()) {

    /**
     * Set from the parent each time a holder is created.
     */
    lateinit var context: Context


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ShareReplyViewHolder
        val adapter = holder.owner

        // Any item that is not a SubComment throws ClassCastException here.
        val reply = adapter.getItem(position) as SubComment

        // A reply row reads like a comment row: author, time and text.
        holder.binding.officialLabel.isVisible = reply.user.uid == 10000
        holder.binding.commentProfile.setAvatar(reply.user.avatar, getAvatarBorderById(reply.user.avatarFrame))
        holder.binding.commentName.text = reply.user.nickname
        holder.binding.commentTime.text = TimeFormatter.formatRelativeTime(reply.timestamp)
        holder.binding.commentText.text = reply.content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = AdapterShareReplyCommentBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ShareReplyViewHolder(this, binding)
    }
}
