/*
 * Review payload; avatar, images and anchor all default to null when omitted.
 */
package com.tb.live.entity

data class LocalReviewBody(
    val avatar: String? = null,
    val images: List<String>? = null,
    val anchor: VideoRes? = null,
)
