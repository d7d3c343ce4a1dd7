/*
 * Feeds the shared call flow into a UiStateCollector tied to the caller's scope and fragment.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.ui.activity.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import livebus.CallFlowHolder

suspend fun collectUiStates(scope: CoroutineScope, fragment: HomeFragmentV3) {
    CallFlowHolder.callFlow.value.collect(UiStateCollector(scope, fragment, 4))
}
