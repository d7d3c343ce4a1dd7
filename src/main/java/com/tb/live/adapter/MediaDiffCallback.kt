/*
 * Diffs MediaBean lists for ListAdapter. Rows match by record, and a matched row rebinds only when
 * its file, cover, status or placeholder flag differs.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.MediaBean

class MediaDiffCallback : DiffUtil.ItemCallback<MediaBean>() {
    override fun areItemsTheSame(oldItem: MediaBean, newItem: MediaBean): Boolean {
        return oldItem.record == newItem.record
    }

    override fun areContentsTheSame(oldItem: MediaBean, newItem: MediaBean): Boolean {
        return oldItem.file == newItem.file
                && oldItem.cover == newItem.cover
                && oldItem.status == newItem.status
                && oldItem.isPlaceHolder == newItem.isPlaceHolder
    }
}
