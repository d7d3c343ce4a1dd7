/*
 * Maps each emitted Account to its showLevel, normalized by TrafficLevelUiHelper, and passes the
 * result to upstream.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.db.model.Account
import com.tb.live.utils.TrafficLevelUiHelper
import kotlinx.coroutines.flow.FlowCollector

class AccountLevelMapper(
    val upstream: FlowCollector<String>
) : FlowCollector<Account> {

    override suspend fun emit(value: Account) {
        upstream.emit(TrafficLevelUiHelper.normalizeLevel(value.showLevel))
    }
}
