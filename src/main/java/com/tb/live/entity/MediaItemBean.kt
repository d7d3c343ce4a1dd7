/*
 * Only file and file_type must be passed; cover and file_level default to null.
 */
package com.tb.live.entity

data class MediaItemBean(
    val cover: String? = null,
    val file: String,
    val file_level: String? = null,
    val file_type: Int,
)
