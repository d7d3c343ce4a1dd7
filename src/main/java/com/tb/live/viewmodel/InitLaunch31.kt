/*
 * What the call view model does with one value of CallFlowHolder.callFlow (initLaunch3): the bus
 * of calls coming in, which carries their CallInfo (IMPareseHandler).
 */
package com.tb.live.viewmodel

import com.tb.live.entity.CallInfo

/**
 * Another call coming in while this one is open is counted. During a match call it is only noted
 * (the pay-call popup offers it, and answering closes this screen through exit); any other call
 * that was answered (status 3) ends if it is connected, since a new call means this one is over.
 */
internal fun VideoChatViewModel.initLaunch31(value: Any) {
    val incoming = value as? CallInfo ?: return
    // This call's own info is not another call.
    if (incoming.agoraChannel == callInfo.agoraChannel) return
    count++
    if (callInfo.isMatchCall) {
        callingFromMatch = true
        return
    }
    if (status == 3) endCallIfConnected()
}
