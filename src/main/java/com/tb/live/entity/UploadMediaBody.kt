/*
 * Pairs a file name with an integer file type code.
 */
package com.tb.live.entity

data class UploadMediaBody(
    val filename: String,
    val fileType: Int
)
