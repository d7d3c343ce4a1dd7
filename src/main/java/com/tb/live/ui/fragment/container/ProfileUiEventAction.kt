/*
 * Collects the view model's uiEvent flow into a ProfileStateCollector built for the given fragment
 * with the number 2.
 */
package com.tb.live.ui.fragment.container

import kotlinx.coroutines.CoroutineScope

internal class ProfileUiEventAction(private val fragment: ProfileFragment) {


    suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment.viewModel) {
            uiEvent.collect(ProfileStateCollector(fragment, 2))
        }
    }
}
