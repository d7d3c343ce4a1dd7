/*
 * Marks the call as not answered on the server, with loading shown around the request, then closes
 * the screen.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.RtcRepo
import kotlinx.coroutines.flow.update

/**
 *
 * 结束本次等待匹配，未接，“对方未接听”
 * 主动通知sever，请求完成后关闭界面
 */
suspend fun VideoChatViewModel.matchNotAnswered1() {
    callState.update { it.copy(isLoading = true) }
    RtcRepo.matchNotAnswered(callInfo.userId, callInfo.agoraChannel)
    callState.update { it.copy(isLoading = false) }
    // Emitted only after the request has returned.
    uiEvents.emit(FinishEvent2)
}
