/*
 * Binds story comments into RecyclerView rows, each showing the author, a relative time, either
 * the text or a gift with its count, an optional translation and a nested list of replies. Rows
 * are diffed by CommentDiffCallback, and CommentViewHolder attaches the row's listeners, which
 * reach back through the holder's adapter. On every bind the reply list gets a new
 * ShareReplyAdapter, which shows at most five replies; an expand row appears when there are more.
 */
package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import com.tb.live.bean.StoryComment
import com.tb.live.databinding.AdapterShareCommentBinding
import com.tb.live.ext.TimeFormatter.formatRelativeTime
import com.tb.live.ui.activity.ShareCommentListener
import com.tb.live.ui.view.getAvatarBorderById
import com.tb.live.utils.getLogger

class CommentAdapter(val callbacks: ShareCommentListener) : ListAdapter<StoryComment, RecyclerView.ViewHolder>(CommentDiffCallback()) {

    private val logger = getLogger(this)
    /**
     * Assigned in onCreateViewHolder, so it is set before any bind that uses it for the layout
     * manager or the gift image request; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return CommentViewHolder(this, AdapterShareCommentBinding.inflate(LayoutInflater.from(context), parent, false))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CommentViewHolder

        // The divider is hidden on the first row only, so no line is drawn above the top comment.
        holder.binding.commentLine.visibility = if (position == 0) View.GONE else View.VISIBLE

        // The item is read through the holder's adapter rather than through this one.
        val item = holder.adapter.getItem(position)

        holder.binding.officialLabel.visibility = if (item.user.uid == 10000) View.VISIBLE else View.GONE
        if (item.children != null && item.children.isNotEmpty()) {
            holder.binding.replyRecyclerView.isNestedScrollingEnabled = false
            // The layout manager is created only once per holder view and is kept when the view is
            // recycled and bound again.
            if (holder.binding.replyRecyclerView.layoutManager == null) {
                holder.binding.replyRecyclerView.layoutManager = LinearLayoutManager(holder.adapter.context, LinearLayoutManager.VERTICAL, false).apply { initialPrefetchItemCount = 1 }
            }

            val replyLongClickListener: (StoryComment) -> Unit = StoryCommentCallback(holder.adapter, item)
            // A new reply adapter is built on every bind, so nothing from a previous item's reply
            // list carries over; the row position and the parent comment go to the second
            // callback.
            val replyAdapter = ShareReplyAdapter(replyLongClickListener, StoryCommentCallback(holder.adapter, position = position, parent = item))
            holder.binding.replyRecyclerView.adapter = replyAdapter
            holder.binding.replyRecyclerView.visibility = View.VISIBLE
            // The arrow rotation is reset because a recycled view may still carry the rotation
            // from an earlier expand.
            holder.binding.expandArrow.rotation = 0f

            val childrenSize = item.children.size
            holder.binding.expandLayout.visibility = if (childrenSize > 5) View.VISIBLE else View.GONE
            // For example, 8 children show the first 5, and the expand text reads "Expand 3
            // responses".
            if (childrenSize > 5) {
                replyAdapter.submitList(item.children.subList(0, 5))
                holder.binding.expandTextView.text = "Expand ${childrenSize - 5} responses"
            } else {
                replyAdapter.submitList(item.children)
            }


        } else {
            holder.binding.replyRecyclerView.visibility = View.GONE
            holder.binding.expandLayout.visibility = View.GONE
        }

        holder.binding.commentProfile.setAvatar(item.user.avatar, getAvatarBorderById(item.user.avatarFrame))
        holder.binding.commentName.text = item.user.nickname
        holder.binding.commentTime.text = formatRelativeTime(item.timestamp)
        (holder.binding.commentText.tag as? Disposable)?.dispose()
        // Content starting with "gift" is drawn as a gift row. The dispose just above cancels any
        // image request a previous bind stored in the tag, so a late load cannot paint an old gift
        // onto this row.
        if (item.content.startsWith("gift")) {
            holder.binding.commentText.text = "x${item.gift_count}"
            holder.binding.commentTranslateContent.visibility = View.GONE
            holder.binding.commentTranslateBtn.visibility = View.GONE
            // The gift image URL follows the first "|" in the content
            val giftUrl = item.content.substring(item.content.indexOf("|") + 1)
            logger.e("礼物链接：$giftUrl")
            // For content "gift|abc.png", giftUrl is "abc.png". With no "|", indexOf gives -1 and
            // the whole content is used. The request's Disposable is stored in the view's tag so
            // the next bind can cancel it.
            ImageRequest.Builder(context)
                .data(giftUrl)
                .target { drawable ->
                    holder.binding.commentText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }
                .transformations()
                .build()
                .apply { holder.binding.commentText.tag = context.imageLoader.enqueue(this) }
        } else {
            holder.binding.commentTranslateBtn.visibility = View.VISIBLE
            holder.binding.commentText.text = item.content
            // Clears a gift icon that a recycled view may still hold from an earlier bind.
            holder.binding.commentText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            // The translation line appears only when item.translate is neither null nor empty.
            if (item.translate.isNullOrEmpty()) {
                holder.binding.commentTranslateContent.visibility = View.GONE
            } else {
                holder.binding.commentTranslateContent.text = item.translate
                holder.binding.commentTranslateContent.visibility = View.VISIBLE
            }
        }
    }

}
