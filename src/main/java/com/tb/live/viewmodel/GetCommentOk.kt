/*
 * Comment result carrying a list of StoryComment entries.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.StoryComment

internal data class GetCommentOk(val comments: List<@JvmSuppressWildcards StoryComment>) :
    CommentResult()
