/*
 * Lets DiffUtil match announcements by id and treat one as changed only when its updateTime
 * differs, so edits to other fields alone cause no rebind.
 */
package com.tb.live.ui.activity

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.db.model.Announcement

class AnnouncementDiffCallback : DiffUtil.ItemCallback<Announcement>() {

    override fun areItemsTheSame(oldItem: Announcement, newItem: Announcement): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Announcement, newItem: Announcement): Boolean {
        return oldItem.updateTime == newItem.updateTime
    }
}
