/*
 * Groups nullable video, image and hello lists of MediaBean as read-only properties.
 */
package com.tb.live.bean

class MediaRes(
    video: List<MediaBean>?,
    image: List<MediaBean>?,
    hello: List<MediaBean>?
) {
    val video = video
    val image = image
    val hello = hello
}
