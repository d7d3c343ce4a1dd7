/*
 * Signals a live connection by emitting true on connectedFlow.
 */
package com.tb.live.im

import livebus.CallFlowHolder

class ConnectedTask {
    suspend operator fun invoke() {
        CallFlowHolder.connectedFlow.value.emit(true)
    }
}
