package com.tb.live.viewmodel

import com.tb.live.bean.Share
import kotlinx.coroutines.flow.update

private suspend fun ShareDetailViewModel.collectShareWork(share: Share) {
    likeState.update { it.copy(isLoading = true) }
    A.A().collectShare(share.id)
    // collect = true is sent only after collectShare returns without throwing.
    eventChannel.emit(CollectShareNoPosition(collect = true, share = share))
    likeState.update { it.copy(isLoading = false) }
}
