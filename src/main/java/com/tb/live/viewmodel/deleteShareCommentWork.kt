/*
 * Deletes a comment by id through the share service while loading is set, then emits
 * DeleteCommentResult carrying the caller's position, not the id.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun ShareDetailViewModel.deleteShareCommentWork(commentId: Int, position: Int) {
    likeState.update { it.copy(isLoading = true) }
    session.SessionHolder.shareService().deleteComment(commentId = commentId)
    eventChannel.emit(DeleteCommentResult(position))
    likeState.update { it.copy(isLoading = false) }
}
