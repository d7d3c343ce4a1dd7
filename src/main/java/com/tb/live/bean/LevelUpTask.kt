/*
 * Describes a level-up task parsed from JSON, with its coin total, goal, next-level target and an
 * optional list of sub-tasks. Progress and marker offsets are both worked out as fractions of
 * target, and toCommonTask wraps the object as a LevelUp CommonTask.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class LevelUpTask(
    val tag: Int,
    val time: Long,
    val goal: Int, // 增加的目标金币数
    val level: Int, // 最新等级
    val total: Int,
    val rewards: Int,
    val target: Int, // 下级目标
    @SerializedName("old_level")
    val startLevel: Int,
    @SerializedName("task_list")
    val taskList: List<LevelTaskItem>? = null
) : Task {

    /**
     * Formats a count of seconds as HH:MM:SS and zero-pads each part below 10; for example, 3725
     * gives 01:02:05. A negative part prints as empty.
     */
    fun formdate(start: Long): String {
        val h = TimeUnit.SECONDS.toHours(start)
        val rest = start - h * 60 * 60
        val mi = TimeUnit.SECONDS.toMinutes(rest)
        val second = TimeUnit.SECONDS.toSeconds(rest - 60 * mi)
        return "${if (h < 10 && 0 <= h) "0$h" else if (h >= 10) h.toString() else ""}:" +
                "${if (mi < 10 && 0 <= mi) "0$mi" else if (mi >= 10) mi.toString() else ""}:" +
                "${if (second < 10 && 0 <= second) "0$second" else if (second >= 10) second.toString() else ""}"
    }

    val isAvailable: Boolean
        get() = total >= goal

    fun hasNotReceived(): Boolean {
        return taskList?.any {
            it.status == 1
        } ?: false
    }

    /**
     * 获取当前进度
     */
    fun obtainProgress(): Int {
        // Integer percent of total over target, capped at 100; for example, 150 over 120 gives
        // 125, which becomes 100.
        return (total * 100 / target).let {
            if (it > 100) 100 else it
        }
    }

    fun obtainMarginStart(width: Int, index: Int): Int {
        // A missing list or an out-of-range index gives offset 0; otherwise the offset is width
        // scaled by remaining/target.
        val remaining = if (taskList.isNullOrEmpty() || index >= taskList.size) 0
        else taskList[index].remaining
        return (width * (remaining.toFloat() / target)).toInt()
    }

    override fun toCommonTask(): CommonTask {
        return CommonTask(TaskType.LevelUp, this)
    }
}
