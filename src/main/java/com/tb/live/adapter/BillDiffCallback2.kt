/*
 * Lets ListAdapter match bills by id, and treats a bill as changed when equals reports a
 * difference, so that only that row is rebound.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil

import com.tb.live.bean.Bill

class BillDiffCallback2 : DiffUtil.ItemCallback<Bill>() {
    override fun areItemsTheSame(
        oldItem: Bill,
        newItem: Bill
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Bill,
        newItem: Bill
    ): Boolean {
        return oldItem == newItem
    }
}
