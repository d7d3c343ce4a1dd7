package com.tb.live.viewmodel

import com.tb.live.bean.CommentBody
import kotlinx.coroutines.flow.update

private suspend fun ShareDetailViewModel.commitShareCommentWork(body: CommentBody) {
    likeState.update { it.copy(isLoading = true) }
    val commentId = A.A().postComment(body = body).data
    // The id comes from the response data; the text is the submitted body's content.
    eventChannel.emit(CommentOk(commentId = commentId, commentText = body.content))
    likeState.update { it.copy(isLoading = false) }
}
