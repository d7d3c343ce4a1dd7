/*
 * Deletes the share through the repository with loading shown. If deletion throws, the success
 * event is skipped and loading stays set for the handler.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import com.tb.live.repo.ShareRepository
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.deleteMyShareTask(share: Share, position: Int) {
    likeState.update { LoadingUiState(true) }
    ShareRepository.delete(share.id)
    shareEvents.emit(ShareDeleteEvent(true, position, share))
    likeState.update { LoadingUiState(false) }
}
