/*
 * Sends every state from the view model's state holder to a HomeStateCollector created with 1.
 */
package com.tb.live.ui.fragment.container

internal suspend fun HomeFragmentV3.observeModel() {
    viewModel.disturb.collect(HomeStateCollector(this, 1))
}
