/*
 * Passes each message from the holder's flow to handleChatMessage; a newer message cancels
 * unfinished handling.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.collectLatest
import livebus.CallFlowHolder

suspend fun VideoChatViewModel.collectChatMessages() {
    CallFlowHolder.messageFlowState.value.collectLatest { message ->
        handleChatMessage(message)
    }
}
