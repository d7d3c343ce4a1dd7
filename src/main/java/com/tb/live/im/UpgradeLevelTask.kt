/*
 * Parses a level-upgrade command and emits only its new level on upgradeLevelFlow.
 */
package com.tb.live.im

import com.tb.live.entity.CmdUpgradeLevel
import com.tb.live.ext.gson
import livebus.CallFlowHolder

class UpgradeLevelTask(private val json: String) {
    suspend operator fun invoke() {
        // Unlike the balance tasks, the whole JSON is parsed and the level read from its data
        // field.
        val new_level = gson.fromJson<Any>(json, UpgradeLevelType().type).run {
            (this as CmdUpgradeLevel).data.new_level
        }
        CallFlowHolder.upgradeLevelFlow.value.emit(new_level)
    }
}
