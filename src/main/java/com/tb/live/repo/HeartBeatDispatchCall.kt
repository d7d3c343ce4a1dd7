/*
 * Wraps a heartbeat's session id and begin timestamp in a charging handle on the charging flow.
 */
package com.tb.live.repo

import com.tb.live.entity.ChargingHandle
import com.tb.live.entity.HeartBeatInfo
import livebus.CallFlowHolder

suspend fun dispatchChargingHandle(callAll: HeartBeatInfo) {
    CallFlowHolder.chargingFlow.emit(ChargingHandle(callAll.session_id, callAll.begin_ts))
}
