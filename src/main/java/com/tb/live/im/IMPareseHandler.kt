package com.tb.live.im

import com.tb.live.entity.CallInfo
import kotlinx.coroutines.flow.D_2
import livebus.CallFlowHolder

/**
 * Throws ClassCastException unless callFlow's current value is a D_2; the CallInfo type argument
 * is unchecked.
 */
private suspend fun emitCallInfo(callInfo: CallInfo) {
    (CallFlowHolder.callFlow.value as D_2<CallInfo>).emit(callInfo)
}
