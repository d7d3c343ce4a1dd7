/*
 * Sends every view model UI event to a HomeStateCollector created with 0.
 */
package com.tb.live.ui.fragment.container

internal suspend fun HomeFragmentV3.observeUiEvent() {
    viewModel.uiEvent.collect(HomeStateCollector(this, 0))
}
