/*
 * Collects the shared call status flow into a home fragment collector.
 */
package com.tb.live.ui.fragment.container

import livebus.CallFlowHolder

suspend fun observeHomeCallStatus(fragment: HomeFragmentV3) {
    CallFlowHolder.callStatus.value.collect(HomeStateCollector(fragment, 2))
}
