/*
 * Matches Share rows by id. It rebinds a row only when collectStatus, reviewStatus, cc,
 * collectCount, like or likeStatus differ; other Share fields changing does not trigger a rebind.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.Share

class ShareDiffCallback : DiffUtil.ItemCallback<Share>() {
    override fun areItemsTheSame(oldItem: Share, newItem: Share): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Share, newItem: Share): Boolean {
        return oldItem.collectStatus == newItem.collectStatus &&
                oldItem.reviewStatus == newItem.reviewStatus &&
                oldItem.cc == newItem.cc &&
                oldItem.collectCount == newItem.collectCount && oldItem.like == newItem.like &&
                oldItem.likeStatus == newItem.likeStatus
    }
}
