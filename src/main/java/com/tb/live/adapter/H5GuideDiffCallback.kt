/*
 * Reports every old and new pair as different items, so DiffUtil treats each list update as
 * removing and reinserting all rows.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.guide.H5GuideDialogItem

class H5GuideDiffCallback : DiffUtil.ItemCallback<H5GuideDialogItem>() {
    override fun areItemsTheSame(oldItem: H5GuideDialogItem, newItem: H5GuideDialogItem): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: H5GuideDialogItem,
        newItem: H5GuideDialogItem
    ): Boolean {
        return false
    }

}
