/*
 * Identifies Gif rows by their gif value. Since identity already requires an equal gif, a content
 * change is detected only through cover.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.Gif

class GifDiffCallback : DiffUtil.ItemCallback<Gif>() {
    override fun areItemsTheSame(oldItem: Gif, newItem: Gif): Boolean {
        return oldItem.gif == newItem.gif
    }

    override fun areContentsTheSame(oldItem: Gif, newItem: Gif): Boolean {
        return oldItem.gif == newItem.gif && oldItem.cover == newItem.cover
    }
}
