package com.tb.live.viewmodel

private suspend fun ShareDetailViewModel.fetchShareCommentWork(storyId: Int) {
    // Unlike most work steps here, this never touches likeState's loading flag.
    val data = A.A().getStoryComments(storyId = storyId).data
    eventChannel.emit(GetCommentOk(commentList = data))
}
