package com.tb.live.ui.activity

import com.tb.live.entity.CallInfo
import com.tb.live.ext.setVisibleOrGone
import kotlinx.coroutines.flow.collectLatest
import livebus.CallFlowHolder

suspend fun VideoChatActivity.collectInsufficientBalance(
    callInfo: CallInfo,
    activity: VideoChatActivity,
) {
    CallFlowHolder.balanceAddFlow.collectLatest {
        if (callInfo.userId == it.uid) {
            activity.binding.clInsufficient.setVisibleOrGone(false)
            // As the bar's close button does: the countdown would show it again on its next tick.
            activity.viewModel.balanceTimer?.cancel()
        }
    }
}
