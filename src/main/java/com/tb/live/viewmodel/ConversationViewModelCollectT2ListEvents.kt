/*
 * Collects history-list events that pass filterInitialization and routes them by state. A success
 * replaces the detail list or the main list. An error or unknown state sets the init flag to
 * false.
 */
package com.tb.live.viewmodel

import com.tb.live.im.ImManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * 收集历史消息事件
 */
internal suspend fun ConversationViewModel.collectT2ListEvents() {
    ImManager.t2Listener.listEvents
        .filter { filterInitialization(it) }
        .map { mapMessage(it) }
        .collect {
            // getOrNull turns a failed Result into null, which falls through to the else branch.
            when (val event = it.getOrNull()) {
                is ApiState.ListSuccess -> {
                    if (event.forDetail) {
                        msgDataForDetail = event.items
                    } else {
                        msgDataList = event.items
                        // Only a main-list success reports the init as successful.
                        _isInitMsgListResult.value = true
                    }
                    return@collect
                }

                is ApiState.Error -> {
                    _isInitMsgListResult.value = false
                    if (event.forDetail) {
                        // The third argument, true, is passed only for detail-list errors.
                        emitLoadComplete(false, event.message, true)
                    } else {
                        emitLoadComplete(false, event.message)
                    }
                }

                else -> {
                    logger("历史消息未知错误")
                    _isInitMsgListResult.value = false
                }
            }
        }
}
