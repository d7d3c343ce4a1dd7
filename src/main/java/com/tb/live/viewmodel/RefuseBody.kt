/*
 * Sends callInHandle with code 0 for the call's user and channel, showing loading around it.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.RtcRepo
import kotlinx.coroutines.flow.update

internal suspend fun VideoChatViewModel.refuseBody() {
    callState.update { it.copy(isLoading = true) }
    RtcRepo.callInHandle(0, callInfo.userId, callInfo.agoraChannel)
    // If callInHandle throws, this line and the event are skipped.
    callState.update { it.copy(isLoading = false) }
    uiEvents.emit(HandleOkEvent(0))
}
