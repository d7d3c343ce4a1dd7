/*
 * Passes each incoming Account's showLevel through TrafficLevelUiHelper.normalizeLevel and
 * forwards the resulting string, one per account, in the order the accounts arrive.
 */
package com.tb.live.viewmodel

import com.tb.live.db.model.Account
import com.tb.live.utils.TrafficLevelUiHelper
import kotlinx.coroutines.flow.FlowCollector

// 将账户资料映射为规范等级后下发
class LevelFlowCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Account> {
    override suspend fun emit(value: Account) {
        val normalized = TrafficLevelUiHelper.normalizeLevel(value.showLevel)
        downstream.emit(normalized)
    }
}
