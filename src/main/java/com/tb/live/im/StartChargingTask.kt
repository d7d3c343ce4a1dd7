/*
 * Turns a start-charging event into a ChargingHandle holding its channel and begin timestamp, and
 * emits it on the shared chargingFlow.
 */
package com.tb.live.im

import com.tb.live.bean.StartChargingEvent
import com.tb.live.entity.ChargingHandle
import livebus.CallFlowHolder

class StartChargingTask(private val event: StartChargingEvent) {
    suspend operator fun invoke() {
        CallFlowHolder.chargingFlow.value.emit(
            ChargingHandle(
                channel = event.channel,
                beginTs = event.begin_ts
            )
        )
    }
}
