/*
 * Collects the filter holder's flow with a kind 0 FilterStateCollector, which suspends until the
 * collection ends.
 */
package com.tb.live.ui.fragment.container

internal suspend fun FilterUsersFragment.collectFilterState() {
    viewModel.isLoading.collect(
        FilterStateCollector(this, 0)
    )
}
