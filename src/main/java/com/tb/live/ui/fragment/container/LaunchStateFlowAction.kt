/*
 * Collects the view model's profileFlow into a ProfileStateCollector numbered 0, sending upstream
 * errors and completion to the two handler classes.
 */
package com.tb.live.ui.fragment.container

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal class LaunchStateFlowAction(private val fragment: ProfileFragment) {


    suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment.viewModel) {
            // Since catch sits before onCompletion, an error it swallows ends the flow normally,
            // so the completion handler gets a null cause.
            profileFlow
                .catch { LaunchStateErrorHandler(fragment).invoke(this, it) }
                .onCompletion { LaunchStateCompletionHandler(fragment).invoke(this, it) }
                .collect(ProfileStateCollector(fragment, 0))
        }
    }
}
