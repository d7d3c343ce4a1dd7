/*
 * Sets loading, collects the share by its id through the session's share service, emits
 * CollectShareNoPosition with result true, then clears loading; a throw leaves loading set.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import kotlinx.coroutines.flow.update

internal suspend fun ShareDetailViewModel.collectShareWork(share: Share) {
    likeState.update { it.copy(isLoading = true) }
    session.SessionHolder.shareService().collectShare(share.id)
    eventChannel.emit(CollectShareNoPosition(result = true, share = share))
    likeState.update { it.copy(isLoading = false) }
}
