/*
 * Shows shared resources as image cells. fileType 3 loads fileUrl, while fileType 4 loads cover
 * and shows a play icon; any other type loads nothing. The context captured when a holder is
 * created is the one onBindViewHolder passes to loadImage.
 */
package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.tb.live.bean.ShareResource
import com.tb.live.databinding.AdapterShareResourceBinding
import com.tb.live.utils.loadImage

class ShareResourceAdapter(
    private val mode: Int,
    val clickCallback: (ShareResource) -> Unit
) : ListAdapter<ShareResource, ShareResourceViewHolder>(ShareResourceDiffCallback()) {
    /**
     * Set in onCreateViewHolder, so reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareResourceViewHolder {
        context = parent.context
        val binding = AdapterShareResourceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ShareResourceViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ShareResourceViewHolder, position: Int) {
        val owner = holder.owner
        val item = owner.getItem(position)
        val binding = holder.binding
        // Hidden first so that a recycled cell which showed a video does not keep its play icon
        // for a photo.
        binding.videoPlayIcon.visibility = View.GONE
        when (item.fileType) {
            3 -> {
                loadImage(owner.context, item.fileUrl, binding.image)
            }

            4 -> {
                binding.videoPlayIcon.visibility = View.VISIBLE
                loadImage(owner.context, item.cover, binding.image)
            }
        }
    }
}
