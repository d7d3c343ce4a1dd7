/*
 * Holds one group of media sharing a type and level, plus an uploading flag.
 */
package com.tb.live.adapter

import com.tb.live.bean.MediaBean

data class MediaGroup(
    val type: Int,
    val level: String,
    var medias: MutableList<MediaBean>,
    var isUploading: Boolean
)
