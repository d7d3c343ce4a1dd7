/*
 * Treats entries with the same filePath as one row, and rebinds that row whenever
 * ShareMedia.equals finds any field different.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil

class ShareMediaDiffCallback : DiffUtil.ItemCallback<ShareMedia>() {
    override fun areItemsTheSame(oldItem: ShareMedia, newItem: ShareMedia) = oldItem.filePath == newItem.filePath
    override fun areContentsTheSame(oldItem: ShareMedia, newItem: ShareMedia) = oldItem == newItem
}
