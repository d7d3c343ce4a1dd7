/*
 * Sets loading, ends the call through RtcRepo, clears loading, then emits FinishEvent2 to the UI.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.RtcRepo
import kotlinx.coroutines.flow.update

internal suspend fun VideoChatViewModel.endCall(hangupType: Int) {
    callState.update { it.copy(isLoading = true) }
    RtcRepo.endCall(callInfo.userId, callInfo.agoraChannel, hangupType)
    // If RtcRepo.endCall throws, this reset and the finish event are skipped.
    callState.update { it.copy(isLoading = false) }
    uiEvents.emit(FinishEvent2)
}
