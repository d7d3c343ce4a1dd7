/*
 * Emits the share, null allowed, into the flow currently held in CallFlowHolder.shareChanged's
 * value.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share
import livebus.CallFlowHolder

internal suspend fun ShareDetailViewModel.noticeShareChangedWork(share: Share?) {
    CallFlowHolder.shareChanged.value.emit(share)
}
