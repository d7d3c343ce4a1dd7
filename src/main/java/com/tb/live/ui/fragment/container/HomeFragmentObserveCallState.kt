/*
 * Sends every call state from CallStateHolder to a TagItem that holds the given scope, this
 * fragment and 4.
 */
package com.tb.live.ui.fragment.container

import callstate.CallStateHolder
import com.tb.live.ui.activity.UiStateCollector
import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeFragmentV3.observeCallState(scope: CoroutineScope) {
    CallStateHolder.callStateFlow.collect(
        UiStateCollector(scope, this, 4)
    )
}
