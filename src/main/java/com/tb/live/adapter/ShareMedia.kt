/*
 * Describes one media entry: a file path with its cover, a video flag and an isHolder flag.
 * Equality compares all four fields, which ShareMediaDiffCallback relies on to detect content
 * changes.
 */
package com.tb.live.adapter

class ShareMedia(
    val isVideo: Boolean,
    val filePath: String,
    val cover: String,
    val isHolder: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is ShareMedia) return false
        return other.filePath == filePath && other.cover.equals(cover) &&
                other.isVideo == isVideo && other.isHolder == isHolder
    }

    // Hashed by path only; equal items always share the same path
    override fun hashCode(): Int = filePath.hashCode()

    override fun toString(): String =
        "ShareMedia(filePath=$filePath, cover=$cover, isVideo=$isVideo, isHolder=$isHolder)"
}
