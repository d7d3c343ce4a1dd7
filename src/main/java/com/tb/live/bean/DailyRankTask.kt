/*
 * Task holding title and description string resource IDs, which default to the rank bonus texts.
 */
package com.tb.live.bean

import androidx.annotation.StringRes
import com.tb.live.R

data class DailyRankTask(
    @StringRes
    val title: Int = R.string.task_tab_rank_bonus,
    @StringRes
    val descr: Int = R.string.task_tab_rank_top_20_descr
) : Task {
    override fun toCommonTask(): CommonTask {
        // Wraps itself under TaskType.DailyRank as a CommonTask.
        return CommonTask(TaskType.DailyRank, this)
    }
}
