/*
 * Sends a visitor row click to the adapter's container method, passing true for action 0 and false
 * otherwise, along with the item currently at that row.
 */
package com.tb.live.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ToggleClickListener(
    private val adapter: VisitorAdapter,
    private val holder: VisitorViewHolder,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A holder no longer bound reports NO_POSITION, which would fail as a list index.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (action) {
            0 -> {
                adapter.container(true, adapter.currentList[holder.bindingAdapterPosition])
            }
            else -> {
                adapter.container(false, adapter.currentList[holder.bindingAdapterPosition])
            }

        }
    }

}
