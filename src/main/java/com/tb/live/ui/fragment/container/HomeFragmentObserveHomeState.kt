/*
 * Sends every home state from CallStateHolder to a HomeStateCollector created with 2.
 */
package com.tb.live.ui.fragment.container

import callstate.CallStateHolder

internal suspend fun HomeFragmentV3.observeHomeState() {
    CallStateHolder.homeStateFlow.collect(
        HomeStateCollector(this, 2)
    )
}
