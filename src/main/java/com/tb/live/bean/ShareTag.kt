/*
 * A tag shown on a share (post); selectable tags open the list of shares with that tag.
 */
package com.tb.live.bean

data class ShareTag(
    val id: String,
    val tag: String,
    val selectable: Boolean = false
)
