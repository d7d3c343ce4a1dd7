/*
 * Hides the insufficient-balance banner whenever a balance top-up arrives for this call's user.
 */
package com.tb.live.ui.activity

import callstate.CallStateHolder
import com.tb.live.entity.CallInfo
import com.tb.live.ext.setVisible
import kotlinx.coroutines.flow.collectLatest

suspend fun VideoChatActivity.observeBalance(callInfo: CallInfo) {
    CallStateHolder.userBalanceAdd.collectLatest {
        if (callInfo.userId == it.uid) {
            binding.clInsufficient.setVisible(false)
        }
    }
}
