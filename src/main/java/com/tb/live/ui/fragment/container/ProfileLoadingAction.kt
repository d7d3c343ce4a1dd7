/*
 * Collects the view model's loadingFlow into a ProfileStateCollector built for the given fragment
 * with the number 1.
 */
package com.tb.live.ui.fragment.container

import kotlinx.coroutines.CoroutineScope

internal class ProfileLoadingAction(private val fragment: ProfileFragment) {


    suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment.viewModel) {
            loadingFlow.collect(ProfileStateCollector(fragment, 1))
        }
    }
}
