/*
 * Wraps a list of intimacy task items so it can act as a generic Task.
 */
package com.tb.live.bean

data class IntimacyTask(
    val tasks: List<ItemIntimacyBean>
) : Task {
    /**
     * Tags itself with TaskType.Intimacy so CommonTask holders can tell its kind.
     */
    override fun toCommonTask(): CommonTask {
        return CommonTask(TaskType.Intimacy, this)
    }
}
