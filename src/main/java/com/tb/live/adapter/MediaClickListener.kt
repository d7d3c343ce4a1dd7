/*
 * Routes a click on a media row to the owning MediaAdapter2. Action type 0 calls its item callback
 * with the media, and any other value calls its action callback.
 */
package com.tb.live.adapter

import android.view.View
import com.tb.live.bean.MediaBean

class MediaClickListener internal constructor(
    private val owner: MediaAdapter2,
    private val media: MediaBean,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                owner.itemClickCallback.invoke(media)
            }

            else -> {
                owner.actionClickCallback.invoke(media)
            }
        }
    }
}
