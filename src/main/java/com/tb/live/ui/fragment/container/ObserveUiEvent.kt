/*
 * Collects the profile view model's UI events into AccountIntentCallback tagged 2, suspending
 * while it collects.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.viewmodel.ProfileFragmentViewModel

internal suspend fun ProfileFragment.observeUiEvent() {
    val model = viewModel as ProfileFragmentViewModel
    model.uiEvent.collect(AccountIntentCallback(this, 2))
}
