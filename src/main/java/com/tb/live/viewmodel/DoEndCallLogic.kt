/*
 * Passes code 2 and the call's userId to SendQuickMsgRepository.receiveQuickMsg.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.SendQuickMsgRepository

internal suspend fun VideoChatViewModel.doEndCallLogic() {
    SendQuickMsgRepository.receiveQuickMsg(2, callInfo.userId)
}
