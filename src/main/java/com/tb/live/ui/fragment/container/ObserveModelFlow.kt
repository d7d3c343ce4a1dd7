/*
 * Collects the account model flow into AccountIntentCallback tagged 1, and any error propagates to
 * the caller.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.viewmodel.ProfileFragmentViewModel

suspend fun ProfileFragment.observeModelFlow() {
    val model = viewModel as ProfileFragmentViewModel
    model.accountModel.flow.collect(AccountIntentCallback(this, 1))
}
