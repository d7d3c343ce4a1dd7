/*
 * Parses a balance-increase command into a CmdUserBalanceADD and emits it on the shared
 * balanceAddFlow for collectors elsewhere.
 */
package com.tb.live.im

import com.tb.live.entity.CmdUserBalanceADD
import com.tb.live.ext.gson
import livebus.CallFlowHolder
import org.json.JSONObject

class BalanceAddTask(private val json: String) {
    suspend operator fun invoke() {
        // The payload sits as a string under "data", so it is parsed a second time by Gson.
        val data = JSONObject(json).getString("data")
        val balanceADD = gson.fromJson<Any>(data, BalanceAddType().type).run {
            this as CmdUserBalanceADD
        }
        CallFlowHolder.balanceAddFlow.value.emit(balanceADD)
    }
}
