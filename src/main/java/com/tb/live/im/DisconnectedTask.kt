/*
 * Signals a lost connection by emitting false on connectedFlow.
 */
package com.tb.live.im

import livebus.CallFlowHolder

class DisconnectedTask {
    suspend operator fun invoke() {
        CallFlowHolder.connectedFlow.value.emit(false)
    }
}
