/*
 * Routes a click on a photo row to the owning PhotoAdapter: kind 0 passes the row's position and
 * LocalMedia to onItemClick, and any other kind passes only the position to onDelete.
 */
package com.tb.live.adapter

import android.view.View

class ItemClickListener(
    val holder: PhotoViewHolder,
    val owner: PhotoAdapter,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The position is read at click time and range-checked, since
                // bindingAdapterPosition is -1 while the holder has no bound position.
                if (holder.bindingAdapterPosition >= 0 && holder.bindingAdapterPosition < owner.photos.size) {
                    val position = holder.bindingAdapterPosition
                    val media = owner.photos[holder.bindingAdapterPosition]
                    owner.onItemClick.invoke(position, media)
                }
            }
            else -> {
                if (holder.bindingAdapterPosition >= 0 && holder.bindingAdapterPosition < owner.photos.size) {
                    val position = holder.bindingAdapterPosition
                    owner.onDelete.invoke(position)
                }
            }
        }
    }
}
