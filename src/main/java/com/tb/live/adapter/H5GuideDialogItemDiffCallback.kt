/*
 * Reports no old and new items as the same, so every submitList removes all old rows and inserts
 * the new ones as fresh rows.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.guide.H5GuideDialogItem

class H5GuideDialogItemDiffCallback : DiffUtil.ItemCallback<H5GuideDialogItem>() {
    override fun areItemsTheSame(oldItem: H5GuideDialogItem, newItem: H5GuideDialogItem): Boolean {
        //不是同一个item
        return false
    }

    override fun areContentsTheSame(oldItem: H5GuideDialogItem, newItem: H5GuideDialogItem): Boolean {
        // 总是更新
        return false
    }
}
