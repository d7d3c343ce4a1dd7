/*
 * Collects the view model's UI events with a kind 1 FilterStateCollector. onSubscription starts
 * loadUsers for the current page only after the subscriber is registered, so events from that load
 * are not missed.
 */
package com.tb.live.ui.fragment.container

import kotlinx.coroutines.flow.onSubscription

internal suspend fun FilterUsersFragment.collectUiEvents() {
    viewModel.uiEvent
        .onSubscription { viewModel.load(currentPage, typeArg as String) }
        .collect(
            FilterStateCollector(this, 1)
        )
}
