/*
 * Handles hang-up events during a video call and ignores any whose channel differs from the
 * current call's channel. For a matching event it leaves the call, records a user hang-up result
 * and then finishes the call.
 */
package com.tb.live.ui.activity

import com.tb.live.bean.CallResultTrack
import com.tb.live.bean.HangUpEvent
import com.tb.live.entity.CallInfo
import kotlinx.coroutines.flow.FlowCollector

class HangUpFlowCollector(
    private val activity: VideoChatActivity,
    private val callInfo: CallInfo
) : FlowCollector<HangUpEvent> {
    override suspend fun emit(value: HangUpEvent) {
        activity.logger.e("挂断通知: ${value.uid} --> ${callInfo.userId}")
        if(value.channel != callInfo.agoraChannel) {
            return
        }
        activity.leaveCall()
        activity.viewModel.trackCallResult(CallResultTrack.USER_HANGUP)
        activity.finishCall()
    }
}
