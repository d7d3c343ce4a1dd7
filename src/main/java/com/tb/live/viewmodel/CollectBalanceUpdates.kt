/*
 * Feeds each balance from the holder's flow to handleBalanceUpdate; collectLatest cancels handling
 * that a newer value supersedes.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.collectLatest
import livebus.CallFlowHolder

suspend fun VideoChatViewModel.collectBalanceUpdates() {
    // The flow is read from value once, so a later replacement flow is not followed.
    CallFlowHolder.balanceFlowState.value.collectLatest { balance ->
        handleBalanceUpdate(balance)
    }
}
