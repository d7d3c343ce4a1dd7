/*
 * Shows one row per MediaGroup, with a localized level label carrying a type icon and a hint icon,
 * an uploading indicator, and a nested list of the group's media. Tapping the label passes the
 * whole group to onGroupClick. Tapping a media item reaches onMediaClick with the group's type and
 * level through MediaClickListener2.
 */
package com.tb.live.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.tb.live.R
import com.tb.live.bean.MediaBean
import com.tb.live.ext.setVisibleOrGone

class MediaGroupAdapter(
    val onMediaClick: (Int, String, MediaBean) -> Unit,
    val onGroupClick: (MediaGroup) -> Unit,
) : ListAdapter<MediaGroup, MediaGroupViewHolder>(KeyedItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaGroupViewHolder {
        return MediaGroupViewHolder(this, parent)
    }

    override fun onBindViewHolder(holder: MediaGroupViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Any level other than NORMAL, SEXY or HOT gets an empty label.
        binding.tvLevel.text = when (item.level) {
            "NORMAL" -> holder.parent.context.getString(R.string.normal)
            "SEXY" -> holder.parent.context.getString(R.string.sexy)
            "HOT" -> holder.parent.context.getString(R.string.hot)
            else -> ""
        }
        // Type 3 picks the photo icon and any other type picks the video icon. An unknown level
        // yields 0, which leaves the start drawable empty.
        val imageTypeDrawable = when (item.level) {
            "NORMAL" -> {
                when (item.type) {
                    3 -> R.drawable.ic_media_photo_normal
                    else -> R.drawable.ic_media_video_normal
                }
            }

            "SEXY" -> {
                when (item.type) {
                    3 -> R.drawable.ic_media_photo_sexy
                    else -> R.drawable.ic_media_video_sexy
                }
            }

            "HOT" -> {
                when (item.type) {
                    3 -> R.drawable.ic_media_photo_hot
                    else -> R.drawable.ic_media_video_hot
                }
            }

            else -> 0
        }
        binding.tvLevel.setOnClickListener {
            holder.adapter.onGroupClick(item)
        }
        binding.tvUploading.setVisibleOrGone(item.isUploading == true)
        binding.tvLevel.setCompoundDrawablesWithIntrinsicBounds(imageTypeDrawable, 0, R.mipmap.icon_rule_hint, 0)
        // Each bind creates a fresh inner adapter. The nested list is therefore filled from
        // item.medias without diffing against the group this recycled row showed before.
        binding.rv.adapter = MediaAdapter2(
            MediaClickListener2(holder.adapter, item, 0),
            MediaClickListener2(holder.adapter, item, 1)
        ).apply {
            submitList(item.medias)
        }
    }
}
