package com.tb.live.viewmodel

/**
 * Comment result holding the loaded StoryComment list.
 */
internal data class GetCommentOk(val comments: List<@JvmSuppressWildcards StoryComment>) :
    CommentResult()
