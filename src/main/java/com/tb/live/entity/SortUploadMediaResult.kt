/*
 * Pairs one upload media result with its integer position.
 */
package com.tb.live.entity

data class SortUploadMediaResult(
    val position : Int,
    val result : UploadMediaResultBody
)
