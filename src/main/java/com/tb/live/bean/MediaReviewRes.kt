/*
 * Bundles nullable video, avatar and anchor beans, an image list and a domain string.
 */
package com.tb.live.bean

class MediaReviewRes(
    val video: MediaBean? = null,
    val image: List<MediaBean>? = null,
    val avatar: MediaBean? = null,
    val anchor: MediaBean? = null,
    val domain : String? = null
) {
}
