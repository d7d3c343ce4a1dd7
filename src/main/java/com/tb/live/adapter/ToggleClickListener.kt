package com.tb.live.adapter

import android.view.View

class ToggleClickListener(
    private val adapter: VisitorAdapter,
    private val holder: VisitorViewHolder,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 calls container with true, any other action with false, for the item currently
        // at the holder's position.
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
