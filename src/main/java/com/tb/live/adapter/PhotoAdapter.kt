/*
 * Shows a grid of picked photos from the photos list, which is exposed so ItemClickListener can
 * read entries at click time. Each bound slot either loads the media's real path with Coil, with a
 * default image while loading or on error, or turns the first slot into an add button.
 * onViewRecycled cancels a holder's pending Coil request so a late image cannot land in a reused
 * view.
 */
package com.tb.live.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.util.CoilUtils
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.R
import com.tb.live.databinding.ItemPhotoAdapterBinding
import com.tb.live.ui.activity.ActivityCallback
import com.tb.live.ui.activity.ActivityClickHandler

class PhotoAdapter(
    val photos: ArrayList<LocalMedia>,
    val onItemClick: ActivityCallback,
    val onDelete: ActivityClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoViewHolder).run {
            val localMedia = photos[position]
            var path = localMedia.getRealPath()

            // An empty first slot shows the "add" button instead of a photo
            if ((path != null && path.isNotEmpty()) || bindingAdapterPosition != 0) {
                binding.itemPhotoAdapterDelete.visibility = View.VISIBLE
                binding.itemPhotoAdapterAdd.scaleType = ImageView.ScaleType.CENTER_CROP
                // Clearing the background removes the grey fill from the add-button branch, which
                // a recycled view may still carry.
                binding.itemPhotoAdapterAdd.setBackgroundResource(0)
                binding.itemPhotoAdapterAdd.load(localMedia.getRealPath()) {
                    placeholder(R.mipmap.default_avatar)
                    error(R.mipmap.default_avatar)
                }
            } else {
                binding.itemPhotoAdapterAdd.setBackgroundColor(Color.parseColor("#F5F6F6"))
                binding.itemPhotoAdapterAdd.scaleType = ImageView.ScaleType.CENTER_INSIDE
                binding.itemPhotoAdapterAdd.setImageResource(R.mipmap.icon_add)
                // The add slot offers no delete control.
                binding.itemPhotoAdapterDelete.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPhotoAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(this, binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        with(holder as PhotoViewHolder) {
            super.onViewRecycled(holder)
            val target = holder.itemView.findViewById<View>(R.id.item_photo_adapter_add)
            target?.let { CoilUtils.dispose(it) }
        }
    }
}
