package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

private suspend fun ShareDetailViewModel.deleteShareCommentWork(commentId: Int, position: Int) {
    likeState.update { it.copy(isLoading = true) }
    A.A().deleteComment(id = commentId)
    // position is passed through as given and is never checked against commentId.
    eventChannel.emit(DeleteCommentResult(position = position))
    likeState.update { it.copy(isLoading = false) }
}
