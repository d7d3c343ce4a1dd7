/*
 * Collects AccountRepository's account model flow, bypassing the view model, into
 * AccountIntentCallback tagged 3.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.repo.AccountRepository

suspend fun ProfileFragment.observeRepoFlow() {
    AccountRepository.accountModelFlow.collect(AccountIntentCallback(this, 3))
}
