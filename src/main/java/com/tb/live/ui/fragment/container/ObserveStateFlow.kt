/*
 * Collects the profile view model's account state flow into AccountIntentCallback tagged 0.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.viewmodel.ProfileFragmentViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal suspend fun ProfileFragment.observeStateFlow() {
    val model = viewModel as ProfileFragmentViewModel
    // catch handles only exceptions thrown upstream of it, and onCompletion runs on normal end,
    // cancellation or failure.
    model.accountStateFlow.catch { handleStateFlowError(it) }
        .onCompletion { handleStateFlowCompletion() }
        .collect(AccountIntentCallback(this, 0))
}
