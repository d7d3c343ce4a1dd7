/*
 * Binds media items into cells. Each cell is either an add placeholder with a plus icon, or a
 * rounded thumbnail with an optional play badge and a status badge. When a new list is submitted,
 * MediaDiffCallback decides which rows rebind. Taps on the image and on the badge go through
 * MediaClickListener objects built with click types 0 and 1.
 */
package com.tb.live.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import coil.load
import coil.transform.RoundedCornersTransformation
import com.tb.live.R
import com.tb.live.bean.MediaBean
import com.tb.live.ext.AppUtils
import com.tb.live.ext.dpToPx

class MediaAdapter2(
    val itemClickCallback: (MediaBean) -> Unit,
    val actionClickCallback: (MediaBean) -> Unit,
) : ListAdapter<MediaBean, MediaViewHolder>(MediaDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        return MediaViewHolder(this, parent)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Listeners are set again on every bind because holders are recycled, and a listener from
        // an earlier position would report the wrong item.
        binding.ivImage.setOnClickListener(MediaClickListener(holder.owner, item, 0))
        binding.ivAction.setOnClickListener(MediaClickListener(holder.owner, item, 1))
        if (item.isPlaceHolder == true) {
            binding.root.setBackgroundResource(R.drawable.bg_media_add)
            binding.ivImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.ivImage.load(R.mipmap.icon_plus)

            binding.ivPlay.visibility = View.GONE
            binding.ivAction.visibility = View.GONE
        } else {
            // Clearing the background removes the placeholder drawable a recycled holder may still
            // carry. The scale type and visibility settings on both branches are reset for the
            // same reason.
            binding.root.background = null
            binding.ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // An item with file_type 1, or one that AppUtils.isSpecialMediaType accepts, loads its
            // cover and shows the play badge. Any other item loads its file URL directly.
            val showCover = item.file_type == 1 || AppUtils.isSpecialMediaType(item)
            val url = if (showCover) item.cover else item.file
            binding.ivImage.load(url) {
                transformations(RoundedCornersTransformation(16f.dpToPx.toFloat()))
            }
            binding.ivPlay.visibility = if (showCover) View.VISIBLE else View.GONE
            // Only the four status checks below set a badge image. For any other status the badge
            // keeps whatever image it already had, yet it is still made visible.
            if (AppUtils.isZero(item.status)) {
                binding.ivAction.setImageResource(R.mipmap.icon_review_in)
            } else if (item.status == 1) {
                binding.ivAction.setImageResource(R.mipmap.icon_review_success)
            } else if (AppUtils.isTwo(item.status)) {
                binding.ivAction.setImageResource(R.mipmap.icon_review_failed)
            } else if (AppUtils.isFour(item.status)) {
                binding.ivAction.setImageResource(R.drawable.ic_review_pending)
            }
            binding.ivAction.visibility = View.VISIBLE
        }
    }
}
