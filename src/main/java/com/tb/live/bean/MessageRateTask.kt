/*
 * Task that wraps itself in a CommonTask tagged TaskType.MessageRate.
 */
package com.tb.live.bean

data class MessageRateTask(val target: Int, val reward: Int, val rewards: Int) : Task {
    override fun toCommonTask(): CommonTask {
        return CommonTask(TaskType.MessageRate, this)
    }
}
