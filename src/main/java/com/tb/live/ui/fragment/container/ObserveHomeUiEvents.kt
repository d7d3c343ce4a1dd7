/*
 * Collects the view model's UI event flow into a home collector.
 */
package com.tb.live.ui.fragment.container

suspend fun observeHomeUiEvents(fragment: HomeFragmentV3) {
    val vm = fragment.viewModel
    vm.uiEvent.collect(HomeStateCollector(fragment, 0))
}
