/*
 * Shows shared media thumbnails, where one entry may be an add placeholder. Each bound row gets
 * two MediaClickListener3 instances. Taps on the action icon go to onDeleteListener, and taps on
 * the image go to onPreviewListener. Videos show their cover with a play badge, and images show
 * their file path, both with 20dp rounded corners.
 */
package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import coil.load
import coil.transform.RoundedCornersTransformation
import com.tb.live.R
import com.tb.live.databinding.AdapterMediaV2Binding
import com.tb.live.ext.dpToPx
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.ShareActionCallback

class MediaAdapter3(
    val onDeleteListener: ShareActionCallback,
    val onPreviewListener: ShareActionCallback
) : ListAdapter<ShareMedia, MediaViewHolder2>(ShareMediaDiffCallback()) {
    /**
     * Set on the first onCreateViewHolder call. Reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder2 {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        return MediaViewHolder2(
            this,
            AdapterMediaV2Binding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MediaViewHolder2, position: Int) {
        val adapter = holder.adapter
        val shareMedia = adapter.getItem(position)
        val binding = holder.binding
        // Listeners are replaced on every bind, so a recycled row always reports the item now at
        // this position.
        binding.ivAction.setSafeClick(
            MediaClickListener3(
                owner = adapter,
                media = shareMedia,
                action = 0
            )
        )
        binding.ivImage.setSafeClick(
            MediaClickListener3(
                owner = adapter,
                media = shareMedia,
                action = 1
            )
        )
        // The placeholder keeps its image click listener, so onPreviewListener also receives the
        // placeholder item, and callers must check isHolder.
        if (shareMedia.isHolder) {
            binding.root.setBackgroundResource(R.drawable.bg_media_add)
            binding.ivImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.ivImage.load(R.mipmap.icon_plus)
            binding.ivPlay.visibility = View.GONE
            binding.ivAction.visibility = View.GONE
        } else {
            val isVideo = shareMedia.isVideo
            binding.ivPlay.visibility = if (isVideo) View.VISIBLE else View.GONE
            binding.ivAction.visibility = View.VISIBLE
            binding.ivAction.setImageResource(R.drawable.ic_media_delete)
            // Each view property set in the placeholder branch is reset here, because a recycled
            // row may have shown the placeholder before.
            binding.root.background = null
            binding.ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
            val uri = if (isVideo) {
                shareMedia.cover
            } else {
                shareMedia.filePath
            }
            binding.ivImage.load(uri) {
                val round = 20f.dpToPx().toFloat()
                transformations(RoundedCornersTransformation(round, round, round, round))
            }
        }
    }
}
