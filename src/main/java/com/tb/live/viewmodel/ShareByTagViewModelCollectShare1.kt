/*
 * Collects a share through the session's share service and reports success as CollectResult(true)
 * on shareEvents before clearing likeState.isLoading.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.collectShareBody(share: Share, position: Int) {
    try {
        likeState.update { it.copy(isLoading = true) }
        session.SessionHolder.shareService().collectShare(share.id)
        // The success event is emitted while isLoading is still true.
        shareEvents.emit(CollectResult(true, position, share))
        likeState.update { it.copy(isLoading = false) }
    } catch (e: Throwable) {
        collectShareFailure(e, share, position)
    }
}
