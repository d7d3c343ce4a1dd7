/*
 * Turns each incoming account into its level string via TrafficLevelUiHelper.normalizeLevel and
 * emits that string to the wrapped collector, one emission per account.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.db.model.Account
import com.tb.live.utils.TrafficLevelUiHelper
import kotlinx.coroutines.flow.FlowCollector

// Passes each account on as its normalized display level.
class AccountLevelCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<Account> {
    override suspend fun emit(value: Account) {
        downstream.emit(TrafficLevelUiHelper.normalizeLevel(value.showLevel))
    }
}
