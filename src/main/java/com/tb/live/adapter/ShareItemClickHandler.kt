/*
 * Turns a click on one part of a share row into a call to the owning ShareAdapter's shareListener.
 * It passes a ShareClickType, the holder's adapter position and the item at that position.
 * ShareViewHolder creates one handler per clickable view, using action codes 0 to 5, and each code
 * selects a click type.
 */
package com.tb.live.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShareItemClickHandler(
    private val owner: ShareAdapter,
    private val holder: ShareViewHolder,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // The position is read when the click happens rather than when the handler is built, so a
        // row that has moved still reports its current index and item.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (action) {
            5 -> {
                owner.shareListener(
                    ShareClickType.DETAILS,
                    holder.bindingAdapterPosition,
                    owner.currentList[holder.bindingAdapterPosition]
                )
            }
            4 -> {
                owner.shareListener(
                    ShareClickType.COLLECT,
                    holder.bindingAdapterPosition,
                    owner.currentList[holder.bindingAdapterPosition]
                )
            }
            3 -> {
                owner.shareListener(
                    ShareClickType.MORE,
                    holder.bindingAdapterPosition,
                    owner.currentList[holder.bindingAdapterPosition]
                )
            }
            2 -> {
                owner.shareListener(
                    ShareClickType.LIKE,
                    holder.bindingAdapterPosition,
                    owner.currentList[holder.bindingAdapterPosition]
                )
            }
            1 -> {
                owner.shareListener(
                    ShareClickType.TRANSLATE,
                    holder.bindingAdapterPosition,
                    owner.currentList[holder.bindingAdapterPosition]
                )
            }
            else -> {
                owner.shareListener(
                    ShareClickType.DETAILS,
                    holder.bindingAdapterPosition,
                    owner.currentList[holder.bindingAdapterPosition]
                )
            }
        }
    }
}
