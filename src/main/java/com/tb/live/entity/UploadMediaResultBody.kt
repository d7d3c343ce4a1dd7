/*
 * Holds a resource and its key, an optional cover and cover key, and a mutable file type.
 */
package com.tb.live.entity

data class UploadMediaResultBody(
    val resource: String,
    val resource_key: String,
    val cover: String?,
    val cover_key: String?,
    var fileType: Int
)
