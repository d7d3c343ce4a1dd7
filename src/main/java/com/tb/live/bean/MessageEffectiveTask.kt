/*
 * Holds a task's target, rewards, progress, status and rules; toCommonTask wraps it, tagged
 * MessageEffective.
 */
package com.tb.live.bean

data class MessageEffectiveTask(
    val target: Int,
    val rewards: Int,
    val progress: Int,
    val status: Int,
    val config: List<RuleDescription>?
) : Task {
    override fun toCommonTask(): CommonTask = CommonTask(TaskType.MessageEffective, this)
}
