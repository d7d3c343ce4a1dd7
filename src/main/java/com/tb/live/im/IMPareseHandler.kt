package com.tb.live.im

import com.tb.live.entity.CallInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import livebus.CallFlowHolder

/**
 * Throws ClassCastException unless callFlow's current value is a MutableSharedFlow; the CallInfo type argument
 * is unchecked.
 */
private suspend fun emitCallInfo(callInfo: CallInfo) {
    (CallFlowHolder.callFlow.value as MutableSharedFlow<CallInfo>).emit(callInfo)
}
