/*
 * Renders a list of Share items in a RecyclerView. Items flagged isPlaceHolder become a tip row,
 * and every other item becomes a full post card. ListAdapter diffs submitted lists with
 * ShareDiffCallback, getItemViewType picks the layout per position, and onCreateViewHolder
 * inflates the matching binding and records the parent's Context. onBindViewHolder then fills the
 * card with a flexbox tag list and an image grid, each backed by a nested adapter whose clicks go
 * through ShareTagClickHandler with this adapter as owner, plus labels, counters and translation
 * text. Every visibility is set again on each bind because holders are recycled between posts.
 */
package com.tb.live.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.CachePolicy
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.Share
import com.tb.live.bean.ShareResource
import com.tb.live.databinding.AdapterShareBinding
import com.tb.live.databinding.TipAnchorFragmentBinding
import com.tb.live.ext.TimeFormatter
import com.tb.live.utils.setCompoundDrawable

class ShareAdapter(
    val shareListener: (ShareClickType, Int, Share) -> Unit,
    val tagListener: (ShareResource) -> Unit,
) : ListAdapter<Share, RecyclerView.ViewHolder>(ShareDiffCallback()) {
    /**
     * Assigned from the parent in onCreateViewHolder, so it is usable only after the first holder
     * is created; binding reads it through the holder's owner for layout managers and strings.
     */
    lateinit var context: Context
    companion object {
        const val VIEWTYPE_TIP = 0
        const val VIEWTYPE_SHARE = 1
    }

    /**
     * The layout is chosen by the placeholder flag alone, so a Share with isPlaceHolder true is
     * bound as a tip row and its content becomes the tip text.
     */
    override fun getItemViewType(position: Int): Int {
        return if (currentList[position].isPlaceHolder) {
            VIEWTYPE_TIP
        } else {
            VIEWTYPE_SHARE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEWTYPE_TIP) {
            val binding = TipAnchorFragmentBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            TipViewHolder(this, binding)
        } else {
            val binding = AdapterShareBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            ShareViewHolder(this, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        if (getItemViewType(position) == VIEWTYPE_TIP) {
            val tipHolder = viewHolder as TipViewHolder
            val binding = tipHolder.binding
            // Measures the label's current text so the gradient runs from the top-left corner to
            // (text width, text size); the shader is set on the paint, and CLAMP holds the end
            // colours beyond that range.
            val textWidth = binding.tipsLabel.paint.measureText(binding.tipsLabel.text.toString())
            binding.tipsLabel.paint.shader = LinearGradient(
                0f,
                0f,
                textWidth,
                binding.tipsLabel.textSize,
                intArrayOf(Color.parseColor("#3F9AFF"), Color.parseColor("#7C4EFF")),
                null,
                Shader.TileMode.CLAMP
            )
            binding.tips.text = tipHolder.owner.currentList[position].content
        } else {
            val shareHolder = viewHolder as ShareViewHolder
            val owner = shareHolder.owner
            val share = owner.getItem(position)
            val binding = shareHolder.binding
            // Tags get a fresh FlexboxLayoutManager and adapter on every bind. A null tags list
            // maps to null, which ListAdapter.submitList treats as an empty list, and the view
            // stays hidden.
            binding.rvTag.isVisible = !share.tags.isNullOrEmpty()
            binding.rvTag.layoutManager = FlexboxLayoutManager(owner.context)
            // ShareTagClickHandler gets 0 here and 1 for the image grid below; that number is the
            // only difference between the two handlers built in this method.
            binding.rvTag.adapter = TagAdapter(ShareTagClickHandler(owner, 0)).apply {
                submitList(share.tags?.map {
                    UiStoryTag(
                        id = it.id,
                        text = it.tag,
                        selected = true
                    )
                })
            }
            // The overflow button appears only on posts whose uid equals the current user id held
            // by LiveApplication.
            binding.more.isVisible = share.uid == LiveApplication.getCurrentUserId()
            binding.avatar.load(share.avatar) {
                memoryCachePolicy(CachePolicy.ENABLED)
                diskCachePolicy(CachePolicy.ENABLED)
                placeholder(R.mipmap.default_avatar)
                error(R.mipmap.default_avatar)
            }
            // Reset before the checks so a recycled holder does not keep the previous post's
            // label. Official status wins over reviewStatus 1, and any other combination leaves
            // the label hidden.
            binding.label.isVisible = false
            if (share.isOfficial) {
                binding.label.isVisible = true
                binding.label.text = owner.context.getText(R.string.official)
                binding.label.setBackgroundResource(R.drawable.bg_fast_login)
                binding.label.setCompoundDrawable(
                    R.drawable.icon_share_official,
                )
            } else if (share.reviewStatus == 1) {
                binding.label.isVisible = true
                binding.label.text = owner.context.getText(R.string.in_review)
                binding.label.setBackgroundResource(R.drawable.shape_long_btn)
                binding.label.setCompoundDrawable(
                    R.drawable.icon_share_in_review
                )
            }
            binding.sexyType.isChecked = share.sex == 1
            binding.age.text = "${share.age}"
            binding.name.text = share.nickname
            binding.country.text = share.country

            // Null or empty content hides the text, the translate button and the translation view.
            // Otherwise, LinkMovementMethod makes links in the text clickable.
            if (share.content.isNullOrEmpty()) {
                binding.content.isGone = true
                binding.translateBtn.isGone = true
                binding.translateContent.isGone = true
            } else {
                binding.content.movementMethod = LinkMovementMethod.getInstance()
                binding.content.isVisible = true
                binding.content.text = share.content
                binding.translateBtn.isVisible = true

            }

            binding.createTime.text = TimeFormatter.formatRelativeTime(share.ct)

            binding.comment.text = "${share.cc}"
            binding.like.text = "${share.like}"
            binding.like.isChecked = share.likeStatus == 1
            binding.collect.text = "${share.collectCount}"
            binding.collect.isChecked = share.collectStatus
            // The grid uses one column per source item, so three images lay out as a single row of
            // three cells.
            if (share.source.isEmpty()) {
                binding.recyclerView.isGone = true
            } else {
                binding.recyclerView.isVisible = true
                binding.recyclerView.isNestedScrollingEnabled = false
                val spanCount = share.source.size
                // Drops the decoration added by an earlier bind before adding a new one; without
                // this, spacing would stack up each time a holder is recycled.
                if (binding.recyclerView.itemDecorationCount > 0) {
                    binding.recyclerView.removeItemDecorationAt(0)
                }
                binding.recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        10,
                        false
                    )
                )
                binding.recyclerView.layoutManager = GridLayoutManager(owner.context, spanCount)
                val adapter = ShareResourceAdapter(spanCount, ShareTagClickHandler(owner, 1))
                binding.recyclerView.adapter = adapter
                adapter.submitList(share.source)
            }
            // Runs after the content block and decides translateContent's final visibility on its
            // own: storyLine and translateContent are shown together only when a translation
            // exists.
            if (share.translate.isNullOrEmpty()) {
                binding.translateContent.isGone = true
                binding.storyLine.isGone = true
            } else {
                binding.storyLine.isVisible = true
                binding.translateContent.isVisible = true
                binding.translateContent.text = share.translate
            }
        }
    }


}
