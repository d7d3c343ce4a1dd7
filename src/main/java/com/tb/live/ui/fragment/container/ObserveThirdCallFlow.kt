/*
 * Suspends collecting the flow held in thirdCallFlow, copying each emitted value into
 * fragment.count; the holder's value is read once.
 */
package com.tb.live.ui.fragment.container

import livebus.CallFlowHolder

suspend
    fun observeThirdCallFlow(fragment: MessageFragmentV2
) {
                            CallFlowHolder.thirdCallFlow.value.collect { fragment.count = it }
                    }
