/*
 * Tells DiffUtil that visitors with the same uid are the same row, which is rebound only when the
 * two objects are not equal.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.entity.Visitor

class VisitorDiffCallback : DiffUtil.ItemCallback<Visitor>() {

    override fun areItemsTheSame(oldItem: Visitor, newItem: Visitor): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: Visitor, newItem: Visitor): Boolean {
        return oldItem == newItem
    }

}
