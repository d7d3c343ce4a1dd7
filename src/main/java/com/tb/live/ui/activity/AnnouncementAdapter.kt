/*
 * Binds announcement rows with the poster, the content and the update time. A media preview
 * appears only for image or video posts, and a tap on it is sent to a listener that opens the
 * photo or plays the video.
 */
package com.tb.live.ui.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tb.live.db.model.Announcement
import com.tb.live.ext.setVisibleOrGone

class AnnouncementAdapter(val activity: AnnouncementActivity) :
    ListAdapter<Announcement, RecyclerView.ViewHolder>(AnnouncementDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnnouncementViewHolder(this, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnnouncementViewHolder
        val announcement = getItem(position)
        val binding = viewHolder.binding
        binding.tvFrom.text = String.format("Posted by group admin: %s", announcement.nickname)
        binding.tvContent.text = announcement.content
        binding.tvTime.text = announcement.updateTime

        val fileType = announcement.fileType
        binding.ivPlay.setVisibleOrGone(fileType == "video")
        // For example, "video" shows both the play icon and the cover, "image" shows only the
        // cover, and null or any other type hides both.
        binding.tvCover.setVisibleOrGone(fileType == "video" || fileType == "image")
        // Videos preview their cover image and images preview the file itself.
        binding.tvCover.load(if (announcement.fileType == "video") announcement.cover else announcement.file)
        // The activity is reached through the holder's adapter, which is the activity this adapter
        // was built with.
        binding.tvCover.setOnClickListener(AnnouncementClickListener(fileType, viewHolder.adapter.activity, announcement))
    }
}
