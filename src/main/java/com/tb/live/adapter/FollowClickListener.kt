/*
 * Handles clicks on a followed-user row, reading the holder's bindingAdapterPosition at click time
 * and doing nothing when it is NO_POSITION. Kind 0 calls onFollowChange with false and kind 1 with
 * true, both passing the user and the position. Any other kind calls onItemClick, which may be
 * null.
 */
package com.tb.live.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FollowClickListener(val owner: FollowedAdapter, val holder: FollowedViewHolder, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (kind) {
            0 -> {
                owner.onFollowChange.invoke(false, owner.currentList[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
            }

            1 -> {
                owner.onFollowChange.invoke(true, owner.currentList[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
            }

            else -> {
                owner.onItemClick?.invoke(owner.currentList[holder.bindingAdapterPosition])
            }
        }

    }
}
