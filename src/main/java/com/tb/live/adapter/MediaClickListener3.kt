/*
 * Forwards a tap to the owning adapter's callbacks: action 0 deletes, and any other value previews
 * the bound media.
 */
package com.tb.live.adapter

import android.view.View

class MediaClickListener3(
    val owner: MediaAdapter3,
    val media: ShareMedia,
    val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                owner.onDeleteListener.invoke(media)
            }

            else -> {
                owner.onPreviewListener.invoke(media)
            }
        }
    }
}
