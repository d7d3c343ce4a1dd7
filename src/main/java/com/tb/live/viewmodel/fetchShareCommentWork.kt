/*
 * Loads the story's comments from the share service and emits their data in GetCommentOk.
 */
package com.tb.live.viewmodel

internal suspend fun ShareDetailViewModel.fetchShareCommentWork(storyId: Int) {
    val data = session.SessionHolder.shareService().getStoryComments(id = storyId).data
    eventChannel.emit(GetCommentOk(comments = data))
}
