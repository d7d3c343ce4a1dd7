/*
 * Renders StoryComment entries as comment rows, each with an avatar, name, time, text and a nested
 * list of replies. onCreateViewHolder stores the parent context, which binding later uses for the
 * reply layout manager and for Coil image requests. So a holder must be created before any bind.
 * Comments whose content starts with gift show a count and a gift image instead of text.
 */
package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.tb.live.bean.StoryComment
import com.tb.live.databinding.AdapterShareCommentBinding
import com.tb.live.ext.TimeFormatter
import com.tb.live.ui.activity.ShareDetailLongClickListener
import com.tb.live.ui.view.getAvatarBorderById
import com.tb.live.utils.getLogger

class StoryCommentAdapter(val listener: ShareDetailLongClickListener) : ListAdapter<StoryComment, RecyclerView.ViewHolder>(StoryCommentDiffCallback()) {

    /**
     * Set from the parent on every onCreateViewHolder call; reading it before the first holder is
     * created throws.
     */
    lateinit var context: Context
    val logger = getLogger(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = AdapterShareCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommentViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storyHolder = holder as CommentViewHolder
        val binding = storyHolder.binding
        // The divider line is hidden only on the first row.
        binding.commentLine.isVisible = position != 0

        val adapter = storyHolder.adapter
        val item = adapter.getItem(position)
        // The official label shows only when the commenter's uid is 10000.
        binding.officialLabel.isVisible = item.user.uid == 10000
        val children = item.children

        if (children != null && children.isNotEmpty()) {
            binding.replyRecyclerView.setNestedScrollingEnabled(false)
            // A holder keeps its layout manager across rebinds, so one is built only the first
            // time this holder shows replies. The reply adapter, by contrast, is rebuilt on every
            // bind.
            if (binding.replyRecyclerView.layoutManager == null) {
                val layoutManager = LinearLayoutManager(adapter.context, LinearLayoutManager.VERTICAL, false)
                layoutManager.initialPrefetchItemCount = 1
                binding.replyRecyclerView.setLayoutManager(layoutManager)
            }
            val inListener = StoryCommentCallback(adapter, item)
            val commentListener = StoryCommentCallback(adapter, position, item)
            val taskAdapter = ShareReplyAdapter(inListener, commentListener)
            binding.replyRecyclerView.setAdapter(taskAdapter)
            binding.replyRecyclerView.isVisible = true
            // Reset on every bind so a recycled holder does not keep an earlier row's arrow
            // rotation.
            binding.expandArrow.setRotation(0F)
            val size = children.size
            // At most five replies are listed; e.g. 8 replies show 5, and the expand label reads
            // Expand 3 responses.
            binding.expandLayout.isVisible = size > 5
            if (size > 5) {
                taskAdapter.submitList(children.subList(0, 5))
                binding.expandTextView.setText("Expand ${size - 5} responses")
            } else {
                taskAdapter.submitList(children)
            }
        } else {
            binding.replyRecyclerView.isVisible = false
            binding.expandLayout.isVisible = false
        }

        binding.commentProfile.setAvatar(item.user.avatar, getAvatarBorderById(item.user.avatarFrame))
        binding.commentName.setText(item.user.nickname)
        binding.commentTime.setText(TimeFormatter.formatRelativeTime(item.timestamp))

        // Gift comments replace the text with an x-prefixed gift_count and hide both translation
        // views.
        if (item.content.startsWith("gift")) {
            binding.commentText.setText("x" + "${item.gift_count}")
            binding.commentTranslateContent.isGone = true
            binding.commentTranslateBtn.isGone = true
            // The image URL is whatever follows the last pipe, e.g. gift|a|b yields b. With no
            // pipe, lastIndexOf gives -1 and the whole content is used.
            val url = item.content.substring(item.content.lastIndexOf("|") + 1)
            val giftLog = "礼物链接：$url"
            adapter.logger.e(giftLog)
            binding.commentText.tag = url
            val request = ImageRequest.Builder(adapter.context)
                .data(url)
                .target { drawable ->
                    if (storyHolder.binding.commentText.tag == url) {
                        storyHolder.binding.commentText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    }
                }
                .build()
            // The drawable arrives asynchronously and is placed at the start of commentText.
            adapter.context.imageLoader.enqueue(request)
        } else {
            binding.commentTranslateBtn.isVisible = true
            binding.commentText.tag = null
            binding.commentText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.commentText.setText(item.content)
            // The translation line shows only when translate is non-empty.
            if (!item.translate.isNullOrEmpty()) {
                binding.commentTranslateContent.setText(item.translate)
                binding.commentTranslateContent.isVisible = true
            } else {
                binding.commentTranslateContent.isGone = true
            }
        }
    }
}
