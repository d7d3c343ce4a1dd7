/*
 * Task list view holder that shows a daily or a weekly rank task in one shared layout, chosen by
 * kind, and forwards a status tap to the callback as ActionOpenPk.
 */
package app.task.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tb.live.R
import com.tb.live.bean.CommonTask
import com.tb.live.bean.DailyRankTask
import com.tb.live.bean.TaskType
import com.tb.live.bean.WeeklyRankTask
import com.tb.live.databinding.ViewHolderDailyRankTaskBinding
import com.tb.live.ext.setSafeClick

class RankTaskViewHolder private constructor(
    val kind: Int,
    val callback: TaskCallback,
    private val binding: ViewHolderDailyRankTaskBinding
) : TaskViewHolder(binding.root) {
    /**
     * Inflates without attaching to the parent, leaving attachment to the caller.
     */
    constructor(viewGroup: ViewGroup, callback: TaskCallback, kind: Int) : this(
        kind,
        callback,
        ViewHolderDailyRankTaskBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    )

    override fun bind(item: CommonTask) {
        when(kind){
            // Kind 0 binds only DailyRank items; for any other type the views keep whatever was
            // bound before.
            0 -> if (item.type==TaskType.DailyRank){
                val task=item.task as DailyRankTask
                binding.apply {
                    taskIcon.setImageResource(R.drawable.ic_task_tab_rank_icon)
                    taskTitle.setText(task.title)
                    taskDescr.setText(task.descr)
                    taskStatus.setSafeClick {
                        callback.handleAction(this@RankTaskViewHolder, TaskCallback.ActionOpenPk)
                    }
                }
            }
            else -> if (item.type==TaskType.WeeklyRank){
                val task=item.task as WeeklyRankTask
                binding.apply {
                    taskIcon.setImageResource(R.drawable.ic_task_tab_rank_icon)
                    taskTitle.setText(task.title)
                    taskDescr.setText(task.descr)
                    taskStatus.setSafeClick {
                        callback.handleAction(this@RankTaskViewHolder, TaskCallback.ActionOpenPk)
                    }
                }
            }
        }
    }
}
