/*
 * Collects the share via the session's share service. The success event is emitted before loading
 * clears, so a thrown error skips both.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import kotlinx.coroutines.flow.update
import session.SessionHolder

internal suspend fun ShareByTagViewModel.collectShareTask(share: Share, position: Int) {
    likeState.update { LoadingUiState(true) }
    SessionHolder.shareService().collectShare(share.id)
    shareEvents.emit(PositionedCollectResult(true, position, share))
    likeState.update { LoadingUiState(false) }
}
