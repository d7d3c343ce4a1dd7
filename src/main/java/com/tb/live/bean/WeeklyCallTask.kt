/*
 * Wraps staged weekly call tasks as a WeeklyCall common task.
 */
package com.tb.live.bean

data class WeeklyCallTask(val tasks: List<StageTask>) : Task {
    fun hasNotReceived(): Boolean {
        // True when any stage is done but not yet received.
        return tasks.any { it.isDone && !it.isReceived }
    }

    override fun toCommonTask(): CommonTask {
        return CommonTask(TaskType.WeeklyCall, this)
    }
}
