/*
 * Compares bills for list diffing; both checks return false, so no old and new Bill are ever
 * matched as the same row.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.Bill

class BillDiffCallback : DiffUtil.ItemCallback<Bill>() {
    override fun areItemsTheSame(oldItem: Bill, newItem: Bill): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Bill, newItem: Bill): Boolean {
        return false
    }
}
