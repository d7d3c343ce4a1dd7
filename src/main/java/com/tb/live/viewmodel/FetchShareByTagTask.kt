/*
 * Fetches shares for the tags after lastId and emits them tagged with that lastId.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update
import session.SessionHolder

internal suspend fun ShareByTagViewModel.fetchShareByTagTask(lastId: Int, tags: String) {
    if (lastId == 99999) { // lastId 为 99999 时显示加载状态
        likeState.update { LoadingUiState(true) }
    }
    val it = SessionHolder.shareService().getCommunityByTag(lastId, tags).data
    // Loading is cleared for every lastId, even when it was never set.
    likeState.update { LoadingUiState(false) }
    shareEvents.emit(LastIdMark(lastId, it.data))
}
