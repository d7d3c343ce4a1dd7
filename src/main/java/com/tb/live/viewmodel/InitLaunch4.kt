/*
 * Collects chargingFlow in viewModelScope until the view model is cleared and passes each notice
 * to initLaunch41.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livebus.CallFlowHolder

/**
 * 收到计费通知后展示1v1画面
 */
fun VideoChatViewModel.initLaunch4() {

    viewModelScope.launch {

        // A newer notice cancels an initLaunch41 that is still suspended.
        CallFlowHolder.chargingFlow.collectLatest {

            initLaunch41(it)

        }

    }


}
