/*
 * Integer codes for media kinds; 5 is skipped between VIDEOS and GREETS.
 */
package com.tb.live.bean

object MediaType {
    const val ANCHOR = 1
    const val AVATAR = 2
    const val IMAGES = 3
    const val VIDEOS = 4
    const val GREETS = 6//打招呼
}
