/*
 * Turns a click on a media item into a call to the group adapter's onMediaClick, adding this
 * group's type and level so the receiver knows which group the item belongs to.
 */
package com.tb.live.adapter

import com.tb.live.bean.MediaBean

class MediaClickListener2(
    private val owner: MediaGroupAdapter,
    private val mediaGroup: MediaGroup,
    private val clickType: Int
) : (MediaBean) -> Unit {
    override fun invoke(item: MediaBean) {
        when (clickType) {
            0 -> {
                owner.onMediaClick.invoke(mediaGroup.type, mediaGroup.level, item)
            }

            else -> {
                owner.onMediaClick.invoke(mediaGroup.type, mediaGroup.level, item)
            }
        }
    }
}
