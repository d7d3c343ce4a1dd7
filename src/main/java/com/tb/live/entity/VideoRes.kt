/*
 * Holds an optional cover and file string, both null by default.
 */
package com.tb.live.entity

data class VideoRes(
    val cover: String? = null,
    val file: String? = null,
)
