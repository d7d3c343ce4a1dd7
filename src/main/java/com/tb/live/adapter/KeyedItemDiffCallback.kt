/*
 * Diffs MediaGroup rows: two groups with equal level count as the same row, which is rebound when
 * its medias or isUploading differ.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil

class KeyedItemDiffCallback : DiffUtil.ItemCallback<MediaGroup>(){
    override fun areItemsTheSame(oldItem: MediaGroup, newItem: MediaGroup): Boolean {
        return oldItem.level == newItem.level
    }

    override fun areContentsTheSame(oldItem: MediaGroup, newItem: MediaGroup): Boolean {
        return oldItem.medias == newItem.medias && oldItem.isUploading== newItem.isUploading
    }
}
