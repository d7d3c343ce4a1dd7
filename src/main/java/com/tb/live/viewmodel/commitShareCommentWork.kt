/*
 * Posts the comment body through the share service while likeState shows loading, then emits
 * CommentOk pairing the response's data, as comment id, with the body's content.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.CommentBody
import kotlinx.coroutines.flow.update

internal suspend fun ShareDetailViewModel.commitShareCommentWork(body: CommentBody) {
    likeState.update { it.copy(isLoading = true) }
    val commentId = session.SessionHolder.shareService().postComment(data = body).data
    eventChannel.emit(CommentOk(commentId = commentId, commentContent = body.content))
    likeState.update { it.copy(isLoading = false) }
}
