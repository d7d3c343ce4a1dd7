/*
 * Hides the fast-message UI for target "10000" or when a message was already sent to this user
 * today, otherwise emits a random sample.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.SendQuickMsgRepository

/**
 * 检查是否需要发送快速消息
 */
 suspend fun ConversationViewModel.hasSendQuick2HeTodayFlow() {
    if (getTargetId() == "10000") {
        uiEventFlow.emit(HideFastMsgEvent)
        return
    }
    //查询今天我有没有主动给她发过消息
    val count = SendQuickMsgRepository.querySendCountTodayByUser(getTargetId())
    if (count > 0) {
        uiEventFlow.emit(HideFastMsgEvent)
    } else {
        emitRandomSample()
    }
}
