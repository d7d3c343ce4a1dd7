/*
 * Binds share notices into rows: avatar, name, relative time, the shared image or text, any
 * translation, and a content line chosen by notice type. Rows are diffed with
 * ShareEntityDiffCallback. Taps on the row and on the translate button go to ShareClickListener
 * with actions 0 and 1. Gift rows also load an icon, from the entity's comment field, into a
 * CompositeHandler tied to the holder.
 */
package com.tb.live.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import app.live.media.CompositeHandler
import com.tb.live.R
import com.tb.live.bean.ShareNoticeType
import com.tb.live.databinding.AdapterShareNoticeBinding
import com.tb.live.db.model.ShareEntity
import com.tb.live.ext.TimeFormatter.formatRelativeTime
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.loadImageFixedSize
import com.tb.live.utils.setCompoundDrawable

class ShareNoticeAdapter(val listener: (Any?, Any?, Any?) -> Any?) :
    ListAdapter<ShareEntity, RecyclerView.ViewHolder>(ShareEntityDiffCallback()) {

    /**
     * Set in onCreateViewHolder and read during binding for image loading; it must be assigned
     * before any bind.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ShareNoticeViewHolder
        val adapter = holder.adapter
        val item = adapter.getItem(position)!!
        val binding = holder.binding
        // A tap is dropped when bindingAdapterPosition is negative, which happens when the holder
        // no longer belongs to this adapter.
        binding.root.setSafeClick { v -> holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { ShareClickListener(adapter, it, adapter.getItem(it), 0)(v) } }
        binding.translateBtn.setSafeClick { v -> holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { ShareClickListener(adapter, it, adapter.getItem(it), 1)(v) } }
        // The icon and colour are reset before the type branch, because a recycled row may still
        // carry a like or mark icon and grey text.
        binding.content.setCompoundDrawable(null)
        binding.content.setTextColor(Color.parseColor("#15171F"))
        val context = adapter.context
        context.loadImageFixedSize(item.avatar, binding.profile)
        binding.name.text = item.nickname
        binding.time.text = formatRelativeTime(item.noticeTime)
        // The translate button appears only for comments. Both click listeners take the row's
        // position and entity when tapped, as a row that a diff moves or keeps is not bound again.
        binding.translateBtn.visibility =
            if (item.type == ShareNoticeType.COMMENT.type) View.VISIBLE else View.GONE
        // An empty shareImage marks a text-only share. In that case the image turns INVISIBLE and
        // keeps its space, while in the opposite case the text is GONE.
        if (item.shareImage.isEmpty()) {
            binding.image.visibility = View.INVISIBLE
            binding.text.visibility = View.VISIBLE
            binding.text.text = item.shareContent
        } else {
            binding.image.visibility = View.VISIBLE
            binding.text.visibility = View.GONE
            context.loadImageFixedSize(item.shareImage, binding.image)
        }
        // The translation line shows only when a translation string is present.
        if (item.translate.isEmpty()) {
            binding.translateContent.visibility = View.GONE
        } else {
            binding.translateContent.visibility = View.VISIBLE
            binding.translateContent.text = item.translate
        }
        if (item.type == ShareNoticeType.COMMENT.type) {
            binding.content.text = item.comment
        } else if (item.type == ShareNoticeType.GIFT.type) {
            // For example, a giftCount of 3 shows "x3".
            binding.content.text = "x" + item.giftCount
            // The result goes to CompositeHandler, built with the holder and 0x12, rather than
            // straight to a view.
            val request = ImageRequest.Builder(context)
                .data(item.comment)
                .target(CompositeHandler(holder, 0x12))
                .build()
            context.imageLoader.enqueue(request)
        } else if (item.type == ShareNoticeType.LIKE.type) {
            binding.content.text = "Liked your share"
            binding.content.setTextColor(Color.parseColor("#333333"))
            binding.content.setCompoundDrawable(R.drawable.icon_story_liked)
        } else {
            binding.content.text = "Marked your share"
            binding.content.setTextColor(Color.parseColor("#333333"))
            binding.content.setCompoundDrawable(R.mipmap.icon_collected)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = AdapterShareNoticeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ShareNoticeViewHolder(this, binding)
    }
}
