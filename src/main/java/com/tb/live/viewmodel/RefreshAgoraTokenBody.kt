package com.tb.live.viewmodel

import com.tb.live.repo.RtcRepo

/**
 * Passes the current channel and token; the event carries only the returned token.
 */
internal suspend fun VideoChatViewModel.refreshAgoraTokenBody() {
    // A failed refresh (null) emits nothing.
    val result = RtcRepo.refreshAgoraToken(callInfo.agoraChannel, callInfo.agoraToken) ?: return
    uiEvents.emit(AgoraToken2(result.token))
}
