package com.tb.live.bean

/**
 * Holds the stage tasks and wraps itself as a CommonTask of type DailyCall.
 */
data class DailyCallTask(val tasks: List<StageTask>):Task{

    override fun toCommonTask() = CommonTask(TaskType.DailyCall, this)
}
