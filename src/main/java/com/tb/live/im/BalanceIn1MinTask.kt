/*
 * Parses a one-minute balance command into a CmdUserBalanceIn1Min and emits it on the shared
 * balanceIn1MinFlow.
 */
package com.tb.live.im

import com.tb.live.entity.CmdUserBalanceIn1Min
import com.tb.live.ext.gson
import livebus.CallFlowHolder
import org.json.JSONObject

class BalanceIn1MinTask(private val json: String) {
    suspend operator fun invoke() {
        // getString throws JSONException when the "data" key is missing, so nothing is emitted.
        val data = JSONObject(json).getString("data")
        val balanceIn1Min = gson.fromJson<Any>(data, BalanceIn1MinType().type).run {
            this as CmdUserBalanceIn1Min
        }
        CallFlowHolder.balanceIn1MinFlow.value.emit(balanceIn1Min)
    }
}
