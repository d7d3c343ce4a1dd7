/*
 * Comment result wrapping a Throwable; its toString labels it Error.
 */
package com.tb.live.viewmodel

internal data class ErrorResult2(val error: Throwable) : CommentResult() {
    override fun toString(): String = "Error(error=$error)"
}
