/*
 * Weekly rank task holding string resource ids for its title and description, wrapped as
 * WeeklyRank.
 */
package com.tb.live.bean

import com.tb.live.R

data class WeeklyRankTask(
    val title: Int = R.string.task_tab_rank_bonus,
    val descr: Int = R.string.task_tab_rank_top_10_descr
) : Task {
    override fun toCommonTask(): CommonTask {
        return CommonTask(TaskType.WeeklyRank, this)
    }
}
