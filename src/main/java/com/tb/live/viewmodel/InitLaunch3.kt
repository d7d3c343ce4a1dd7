/*
 * Collects callFlow for the view model's lifetime and hands each value to initLaunch31.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livebus.CallFlowHolder

fun VideoChatViewModel.initLaunch3() {

    viewModelScope.launch {

        // collectLatest cancels an unfinished initLaunch31 when a newer value arrives.
        CallFlowHolder.callFlow.collectLatest {
            initLaunch31(it)
        }

    }

}
