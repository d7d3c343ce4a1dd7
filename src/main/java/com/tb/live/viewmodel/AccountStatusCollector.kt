/*
 * Feeds account updates into the review screen: any review status other than 1 refreshes the
 * account in the UI state, while status 1 stores the flag, sends the navigate-home event and ends
 * collection.
 */
package com.tb.live.viewmodel

import appcontext.AppContextHolder
import com.tb.live.db.model.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AccountStatusCollector(
    private val reviewViewModel: ReviewViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Account> {
    override suspend fun emit(value: Account) {
        val account = value
        if (account.reviewStatus != 1) {
            reviewViewModel.uiStateFlow.update { it.copy(account = account) }
        } else {
            AppContextHolder.mmkv().putInt("anchor_status", 1)
            reviewViewModel.eventFlow.emit(NavigateHomeEvent)
            scope.cancel()
        }
    }
}
