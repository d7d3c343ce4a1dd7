/*
 * Tells DiffUtil how to compare muted users: rows match by uid, and a matched row is rebound only
 * when time differs, so a change to other fields alone is not picked up.
 */
package com.tb.live.ui.activity

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.http.v2.model.MuteUser

class MuteUserDiffCallback : DiffUtil.ItemCallback<MuteUser>() {
    override fun areItemsTheSame(oldItem: MuteUser, newItem: MuteUser): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: MuteUser, newItem: MuteUser): Boolean {
        return oldItem.time == newItem.time
    }
}
