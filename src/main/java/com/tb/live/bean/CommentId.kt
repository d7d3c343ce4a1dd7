/*
 * Wraps a single Int id, so equality and hashing compare only that id.
 */
package com.tb.live.bean

data class CommentId(val id: Int)
