/*
 * Collects the view model's disturb flow into a home fragment collector.
 */
package com.tb.live.ui.fragment.container

suspend fun observeHomeDisturb(fragment: HomeFragmentV3) {
    val vm = fragment.viewModel
    vm.disturb.collect(HomeStateCollector(fragment, 1))
}
